/*
 * Empty Hilt entry point installed in the fragment component for AssistantFragment;
 * Hilt_AssistantFragment casts its generated component to this type in inject.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantFragment_GeneratedInjector {
}
