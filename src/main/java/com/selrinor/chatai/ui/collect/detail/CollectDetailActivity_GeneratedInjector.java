/*
 * Hilt entry point in the activity component whose single method injects a CollectDetailActivity.
 * Hilt_CollectDetailActivity casts its component to this type to call it.
 */
package com.selrinor.chatai.ui.collect.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollectDetailActivity.class
)
public interface CollectDetailActivity_GeneratedInjector {
  void injectCollectDetailActivity(CollectDetailActivity collectDetailActivity);
}
