/*
 * Entry point installed in the fragment component for ChatCollectFragment; it declares no methods,
 * so Hilt_ChatCollectFragment.inject only casts the component to it.
 */
package com.ellerix.chatart.ui.collect.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatCollectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatCollectFragment_GeneratedInjector {
}
