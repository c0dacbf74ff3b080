/*
 * Declares the entry point that Hilt_CreateResultActivity.inject uses: after casting its activity
 * component to this type, it calls the no-argument injectActivity once for each activity.
 */
package com.selrinor.chatai.ui.create.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector interface for {@link CreateResultActivity}. */
@OriginatingElement(
    topLevelClass = CreateResultActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateResultActivity_GeneratedInjector {
  void injectActivity();
}
