/*
 * Dagger factory whose get creates a new ChatViewModel through its no-argument constructor each
 * time it is called.
 */
package com.selrinor.chatai.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  @Override
  public ChatViewModel get() {
    return new ChatViewModel();
  }
}
