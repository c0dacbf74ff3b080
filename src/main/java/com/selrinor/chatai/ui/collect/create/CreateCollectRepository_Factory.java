/*
 * Dagger factory for CreateCollectRepository. Each get call builds a new instance with the
 * no-argument constructor, since this factory keeps no cached or scoped copy.
 */
package com.selrinor.chatai.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCollectRepository_Factory implements Factory<CreateCollectRepository> {
  @Override
  public final CreateCollectRepository get() {
    return new CreateCollectRepository();
  }

  public static final class InstanceHolder {
  }
}
