/*
 * Dagger factory that builds ChatRepository with its no-argument constructor, returning a fresh
 * instance on every get call.
 */
package com.selrinor.chatai.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  @Override
  public ChatRepository get() {
    return new ChatRepository();
  }

  public static final class InstanceHolder {
  }
}
