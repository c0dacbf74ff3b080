/*
 * Entry point installed in Hilt's activity component; Hilt_BindPhoneActivity casts its component
 * to this interface and calls injectBindPhoneActivity during injection.
 */
package com.selrinor.chatai.ui.user.bind.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BindPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity();
}
