/*
 * Dagger Factory type for ChatHistoryViewModel. Like the repository factory, it carries empty
 * scope and qualifier metadata, so the binding is unscoped and unqualified.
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
public final class ChatHistoryViewModel_Factory implements Factory<ChatHistoryViewModel> {
  @Override
  public final ChatHistoryViewModel get() {
    throw null;
  }
}
