/*
 * Empty Hilt entry point installed in the activity component; Hilt_ForgetPwActivity.inject casts
 * the generated component to this interface before checking it.
 */
package com.ellerix.chatart.ui.user.forget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgetPwActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgetPwActivity_GeneratedInjector {
}
