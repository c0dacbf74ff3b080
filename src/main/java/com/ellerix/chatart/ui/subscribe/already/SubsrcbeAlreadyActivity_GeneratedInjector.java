/*
 * Empty entry-point interface installed in ActivityComponent for SubsrcbeAlreadyActivity; the
 * activity's component is cast to this type when it injects.
 */
package com.ellerix.chatart.ui.subscribe.already;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SubsrcbeAlreadyActivity.class)
@GeneratedEntryPoint
public interface SubsrcbeAlreadyActivity_GeneratedInjector {
}
