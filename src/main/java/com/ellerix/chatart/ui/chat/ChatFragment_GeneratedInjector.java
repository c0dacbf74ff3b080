/*
 * Declares an empty Hilt entry point in the fragment component for ChatFragment.
 * Hilt_ChatFragment.inject casts that component to this type.
 */
package com.ellerix.chatart.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatFragment.class
)
public interface ChatFragment_GeneratedInjector {
}
