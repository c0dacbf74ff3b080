/*
 * Dagger factory for CollectRepository. Each get() call builds a fresh instance with the
 * no-argument constructor, so the binding is unscoped and has no dependencies.
 */
package com.selrinor.chatai.ui.collect;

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
  public final CollectRepository get() {
    return new CollectRepository();
  }

  public static final class InstanceHolder {
  }
}
