/*
 * Dagger factory for ChatRepository. get builds a new instance on every call, so the factory keeps
 * no cached instance of its own.
 */
package com.ellerix.chatart.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  @Override
  public ChatRepository get() {
    return new ChatRepository();
  }

  public static final class InstanceHolder {
  }
}
