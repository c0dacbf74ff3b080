/*
 * Dagger factory for SearchRepository with no dependencies. Each get call builds a new instance
 * with the no-argument constructor, and the factory keeps no instance itself.
 */
package com.selrinor.chatai.ui.search;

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
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  @Override
  public SearchRepository get() {
    return new SearchRepository();
  }

  public static final class InstanceHolder {
  }
}
