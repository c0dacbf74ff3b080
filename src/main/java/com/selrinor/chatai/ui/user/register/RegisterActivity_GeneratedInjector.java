/*
 * Entry-point interface installed in ActivityComponent; Hilt_RegisterActivity casts its activity
 * component to this type and passes the RegisterActivity to inject().
 */
package com.selrinor.chatai.ui.user.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RegisterActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RegisterActivity_GeneratedInjector {
    void inject(RegisterActivity registerActivity);
}
