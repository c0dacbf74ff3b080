/*
 * Hilt entry point installed in ActivityComponent. Its single method receives the activity
 * instance whose fields Hilt should inject.
 */
package com.selrinor.chatai.ui.subscribe.already;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubsrcbeAlreadyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubsrcbeAlreadyActivity_GeneratedInjector {
  void injectSubscribeAlreadyActivity(SubsrcbeAlreadyActivity subsrcbeAlreadyActivity);
}
