/*
 * Hilt entry point installed in ActivityComponent for MainActivity. Hilt_MainActivity.inject casts
 * its component to this interface.
 */
package com.ellerix.chatart.ui.main;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
}
