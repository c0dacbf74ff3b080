/*
 * Dagger factory for ChatCollectRepository. Every get() call invokes the no-argument constructor,
 * giving a new unscoped instance with no dependencies.
 */
package com.selrinor.chatai.ui.collect.chat;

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
public final class ChatCollectRepository_Factory implements Factory<ChatCollectRepository> {
  @Override
  public final ChatCollectRepository get() {
    return new ChatCollectRepository();
  }

  public static final class InstanceHolder {
  }
}
