/*
 * Empty Hilt entry point installed in the activity component for AssistantAdviceActivity;
 * Hilt_AssistantAdviceActivity casts its generated component to this type in inject.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantAdviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantAdviceActivity_GeneratedInjector {
}
