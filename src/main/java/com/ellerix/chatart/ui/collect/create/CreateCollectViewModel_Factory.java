/*
 * Declares the Dagger factory type for CreateCollectViewModel, with empty scope and qualifier
 * metadata and no dependencies held as fields.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated
public final class CreateCollectViewModel_Factory implements Factory<CreateCollectViewModel> {
  @Override
  public CreateCollectViewModel get() {
    throw null;
  }
}
