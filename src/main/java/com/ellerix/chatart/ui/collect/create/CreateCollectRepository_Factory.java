/*
 * Dagger factory that builds a CreateCollectRepository with its no-argument constructor, giving a
 * new instance on each get call, since it stores none itself.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class CreateCollectRepository_Factory implements Factory<CreateCollectRepository> {
  @Override
  public CreateCollectRepository get() {
    return new CreateCollectRepository();
  }

  public static final class InstanceHolder {
  }
}
