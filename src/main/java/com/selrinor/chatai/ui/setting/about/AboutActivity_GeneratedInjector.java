/*
 * Entry point installed in the activity component; Hilt_AboutActivity.inject casts its component
 * to this interface and calls injectAboutActivity at most once per activity.
 */
package com.selrinor.chatai.ui.setting.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity();
}
