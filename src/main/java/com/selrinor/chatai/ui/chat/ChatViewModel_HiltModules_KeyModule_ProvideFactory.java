/*
 * Dagger factory that supplies the view model's fully qualified class name as a constant string,
 * the same value on every call.
 */
package com.selrinor.chatai.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.chat.ChatViewModel";
  }

  public static final class InstanceHolder {
  }
}
