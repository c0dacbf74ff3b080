/*
 * Hilt entry point installed in the activity component for CollectActivity; Hilt_CollectActivity
 * casts its generated component to this type when injecting.
 */
package com.ellerix.chatart.ui.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectActivity_GeneratedInjector {
}
