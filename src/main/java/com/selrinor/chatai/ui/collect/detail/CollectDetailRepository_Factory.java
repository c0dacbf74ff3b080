/*
 * Dagger factory for CollectDetailRepository. Every get call returns a fresh instance from the
 * no-argument constructor, because nothing is cached or scoped here.
 */
package com.selrinor.chatai.ui.collect.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectDetailRepository_Factory implements Factory<CollectDetailRepository> {
  @Override
  public final CollectDetailRepository get() {
    return new CollectDetailRepository();
  }

  public static final class InstanceHolder {
  }
}
