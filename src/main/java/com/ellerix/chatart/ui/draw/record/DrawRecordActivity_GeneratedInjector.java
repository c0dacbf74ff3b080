/*
 * Hilt entry point installed in the activity component. Its single method receives the record
 * activity so that the generated component can fill that activity's injected members.
 */
package com.ellerix.chatart.ui.draw.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt, used to inject {@link DrawRecordActivity}.
 */
@OriginatingElement(
    topLevelClass = DrawRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrawRecordActivity_GeneratedInjector {
  void injectDrawRecordActivity(DrawRecordActivity drawRecordActivity);
}
