/*
 * Declares Hilt's generated entry point for DrawActivity, installed in the activity component; it
 * adds no injection methods.
 */
package com.ellerix.chatart.ui.draw;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrawActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DrawActivity_GeneratedInjector {
}
