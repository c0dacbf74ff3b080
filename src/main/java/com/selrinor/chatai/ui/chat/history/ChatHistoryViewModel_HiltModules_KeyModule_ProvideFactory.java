/*
 * Dagger factory that supplies the fully qualified class name of ChatHistoryViewModel as a String.
 * Hilt's ViewModel support uses this string as the key for that ViewModel.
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
public final class ChatHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.chat.history.ChatHistoryViewModel";
  }

  public static final class InstanceHolder {
  }
}
