/*
 * Entry point installed in the activity component, which Hilt_SubsrcbeJoinActivity casts its
 * generated component to before injecting.
 */
package com.selrinor.chatai.ui.subscribe.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection.
 */
@OriginatingElement(
    topLevelClass = SubsrcbeJoinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubsrcbeJoinActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected fields and methods.
   */
  void injectActivity(SubsrcbeJoinActivity subsrcbeJoinActivity);
}
