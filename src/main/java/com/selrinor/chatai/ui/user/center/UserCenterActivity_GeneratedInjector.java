/*
 * Entry point installed in Hilt's activity component; Hilt_UserCenterActivity casts its component
 * to this interface and calls injectUserCenterActivity with itself to fill its fields.
 */
package com.selrinor.chatai.ui.user.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserCenterActivity_GeneratedInjector {
  void injectUserCenterActivity(UserCenterActivity userCenterActivity);
}
