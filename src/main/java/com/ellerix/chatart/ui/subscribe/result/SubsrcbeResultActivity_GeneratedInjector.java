/*
 * Declares the Hilt entry point, installed in ActivityComponent, that
 * Hilt_SubsrcbeResultActivity.inject casts the activity's component to.
 */
package com.ellerix.chatart.ui.subscribe.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SubsrcbeResultActivity.class)
@GeneratedEntryPoint
public interface SubsrcbeResultActivity_GeneratedInjector {
}
