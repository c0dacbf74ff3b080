/*
 * Hilt entry point for the activity component; Hilt_ChatActivity casts its generated component to
 * this type to call inject.
 */
package com.selrinor.chatai.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
@OriginatingElement(
        topLevelClass = ChatActivity.class
)
@GeneratedEntryPoint
public interface ChatActivity_GeneratedInjector {
  void inject();
}
