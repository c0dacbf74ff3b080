/*
 * Dagger factory for CreateRepository. Each get returns a new instance from the no-argument
 * constructor, with no caching or scope.
 */
package com.selrinor.chatai.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRepository_Factory implements Factory<CreateRepository> {
  @Override
  public final CreateRepository get() {
    return new CreateRepository();
  }

  public static final class InstanceHolder {
  }
}
