/*
 * Empty Hilt entry-point interface installed in the activity component for AboutActivity;
 * Hilt_AboutActivity casts its component to it while injecting.
 */
package com.ellerix.chatart.ui.setting.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AboutActivity.class)
public interface AboutActivity_GeneratedInjector {
}
