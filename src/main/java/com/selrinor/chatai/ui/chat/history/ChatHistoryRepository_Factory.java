/*
 * Dagger factory for ChatHistoryRepository. Each get() call runs the no-argument constructor, so
 * every request yields a new, unscoped instance that needs no dependencies.
 */
package com.selrinor.chatai.ui.chat.history;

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
public final class ChatHistoryRepository_Factory implements Factory<ChatHistoryRepository> {
  @Override
  public final ChatHistoryRepository get() {
    return new ChatHistoryRepository();
  }

  public static final class InstanceHolder {
  }
}
