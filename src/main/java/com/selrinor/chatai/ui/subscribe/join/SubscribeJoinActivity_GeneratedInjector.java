/*
 * Hilt entry point installed in the activity component; Hilt_SubscribeJoinActivity.inject casts
 * its component to this type to fill a SubscribeJoinActivity's fields.
 */
package com.selrinor.chatai.ui.subscribe.join;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SubscribeJoinActivity.class)
public interface SubscribeJoinActivity_GeneratedInjector {
  void injectSubscribeJoinActivity(SubscribeJoinActivity subscribeJoinActivity);
}
