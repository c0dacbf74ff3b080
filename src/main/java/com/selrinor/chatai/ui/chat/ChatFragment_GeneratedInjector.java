/*
 * Hilt entry point for the fragment component; Hilt_ChatFragment casts its generated component to
 * this type to call inject.
 */
package com.selrinor.chatai.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
public interface ChatFragment_GeneratedInjector {
  void inject();
}
