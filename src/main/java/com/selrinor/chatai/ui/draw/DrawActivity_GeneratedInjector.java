/*
 * Declares the entry point that Hilt_DrawActivity.inject uses: after casting its activity
 * component to this type, it calls the no-argument injectActivity once for each activity.
 */
package com.selrinor.chatai.ui.draw;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector interface for {@link DrawActivity}. */
@OriginatingElement(
    topLevelClass = DrawActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface DrawActivity_GeneratedInjector {
  void injectActivity();
}
