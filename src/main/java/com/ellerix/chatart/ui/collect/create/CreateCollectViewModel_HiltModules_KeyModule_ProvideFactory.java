/*
 * Dagger factory of Boolean whose get returns Boolean.TRUE on each call without any inputs; the
 * nested InstanceHolder class declares no members.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class CreateCollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
