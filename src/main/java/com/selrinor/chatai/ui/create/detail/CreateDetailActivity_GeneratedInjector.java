/*
 * Declares the member-injection entry point for CreateDetailActivity in the activity component.
 * Hilt_CreateDetailActivity.inject casts its component to this type and calls injectActivity once
 * for each activity instance.
 */
package com.selrinor.chatai.ui.create.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector interface for {@link CreateDetailActivity}. */
@OriginatingElement(
    topLevelClass = CreateDetailActivity.class
)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateDetailActivity_GeneratedInjector {
  void injectActivity(CreateDetailActivity createDetailActivity);
}
