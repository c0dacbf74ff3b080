/*
 * Declares the entry point that Hilt installs in the activity component;
 * Hilt_ForgetPwActivity.inject casts its component to this type and calls inject once.
 */
package com.selrinor.chatai.ui.user.forget;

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
  void inject();
}
