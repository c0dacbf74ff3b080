/*
 * Entry-point interface installed in ActivityComponent; Hilt_PhoneLoginActivity casts its activity
 * component to this type and calls inject() on it.
 */
package com.selrinor.chatai.ui.user.login.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PhoneLoginActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface PhoneLoginActivity_GeneratedInjector {
    void inject();
}
