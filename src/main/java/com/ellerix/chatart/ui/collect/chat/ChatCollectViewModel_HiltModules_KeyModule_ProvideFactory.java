/*
 * Dagger factory of Boolean that answers each get call with Boolean.TRUE and needs no inputs; its
 * nested InstanceHolder class declares no members.
 */
package com.ellerix.chatart.ui.collect.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class ChatCollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
