/*
 * Dagger Factory type for ChatCollectViewModel. It carries empty scope and qualifier metadata, so
 * the binding is neither scoped nor qualified.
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
public final class ChatCollectViewModel_Factory implements Factory<ChatCollectViewModel> {
  @Override
  public final ChatCollectViewModel get() {
    throw null;
  }
}
