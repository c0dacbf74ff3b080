/*
 * Dagger-generated Factory for CollectViewModel; it holds no fields and is built without
 * dependencies.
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
public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  @Override
  public CollectViewModel get() {
    throw null;
  }
}
