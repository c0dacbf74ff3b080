/*
 * Dagger Factory that supplies PayRepository; each get call builds a new instance with the
 * no-argument constructor and keeps no state of its own.
 */
package com.ellerix.chatart.ui.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayRepository_Factory implements Factory<PayRepository> {
  @Override
  public final PayRepository get() {
    return new PayRepository();
  }

  public static final class InstanceHolder {
  }
}
