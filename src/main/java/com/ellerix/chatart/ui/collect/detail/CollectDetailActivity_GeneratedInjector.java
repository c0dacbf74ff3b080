/*
 * Empty entry-point interface installed in the activity component; Hilt_CollectDetailActivity
 * casts its resolved component to this type when it injects.
 */
package com.ellerix.chatart.ui.collect.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CollectDetailActivity.class)
public interface CollectDetailActivity_GeneratedInjector {
}
