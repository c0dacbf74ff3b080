/*
 * Dagger Factory type for CollectViewModel. Its empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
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
public final class CollectViewModel_Factory implements Factory<CollectViewModel> {
  @Override
  public final CollectViewModel get() {
    throw null;
  }
}
