/*
 * Empty entry-point interface installed in ActivityComponent for SubscribeJoinActivity; the
 * activity's component is cast to it during injection.
 */
package com.ellerix.chatart.ui.subscribe.join;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubscribeJoinActivity.class)
@GeneratedEntryPoint
public interface SubscribeJoinActivity_GeneratedInjector {
}
