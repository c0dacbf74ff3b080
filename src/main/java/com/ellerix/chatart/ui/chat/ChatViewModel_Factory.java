/*
 * Declares a Dagger factory type for ChatViewModel, carrying Dagger's scope and qualifier metadata
 * annotations.
 */
package com.ellerix.chatart.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  @Override
  public ChatViewModel get() {
    throw null;
  }
}
