/*
 * Dagger factory that builds a ChatCollectRepository through its no-argument constructor,
 * returning a new instance on each get call because it keeps no instance of its own.
 */
package com.ellerix.chatart.ui.collect.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class ChatCollectRepository_Factory implements Factory<ChatCollectRepository> {
  @Override
  public ChatCollectRepository get() {
    return new ChatCollectRepository();
  }

  public static final class InstanceHolder {
  }
}
