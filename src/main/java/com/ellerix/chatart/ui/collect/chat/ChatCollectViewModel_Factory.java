/*
 * Declares the Dagger factory type for ChatCollectViewModel, with empty scope and qualifier
 * metadata and no dependencies held as fields.
 */
package com.ellerix.chatart.ui.collect.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class ChatCollectViewModel_Factory implements Factory<ChatCollectViewModel> {
  @Override
  public ChatCollectViewModel get() {
    throw null;
  }
}
