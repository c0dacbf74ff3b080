/*
 * Dagger Factory for PayRepository. Every get call constructs a fresh instance through the
 * no-argument constructor, so none is cached.
 */
package com.selrinor.chatai.ui.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayRepository_Factory implements Factory<PayRepository> {
  @Override
  public PayRepository get() {
    return new PayRepository();
  }

  public static final class InstanceHolder {
  }
}
