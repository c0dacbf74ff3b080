/*
 * Hilt entry point in the fragment component. Hilt_ChatCollectFragment.inject casts its component
 * to this type to inject ChatCollectFragment's members.
 */
package com.selrinor.chatai.ui.collect.chat;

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
  void injectFragment();
}
