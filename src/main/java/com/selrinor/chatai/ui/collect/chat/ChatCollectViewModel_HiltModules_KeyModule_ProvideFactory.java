/*
 * Dagger factory that yields ChatCollectViewModel's fully qualified class name as a String. Hilt's
 * ViewModel support uses this string as the key identifying that ViewModel.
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
public final class ChatCollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.collect.chat.ChatCollectViewModel";
  }

  public static final class InstanceHolder {
  }
}
