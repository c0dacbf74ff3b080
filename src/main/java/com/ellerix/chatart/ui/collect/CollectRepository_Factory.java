/*
 * Dagger factory for CollectRepository with no dependencies: with no scope applied, each get call
 * constructs a new instance, and InstanceHolder has no members.
 */
package com.ellerix.chatart.ui.collect;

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
public final class CollectRepository_Factory implements Factory<CollectRepository> {
  @Override
  public CollectRepository get() {
    return new CollectRepository();
  }

  public static final class InstanceHolder {
  }
}
