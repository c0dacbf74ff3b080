/*
 * Hilt entry point installed in the activity component for AssistantSearchActivity; it declares no
 * methods, so the component only needs to implement this marker type.
 */
package com.ellerix.chatart.ui.assistant.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AssistantSearchActivity.class
)
public interface AssistantSearchActivity_GeneratedInjector {
}
