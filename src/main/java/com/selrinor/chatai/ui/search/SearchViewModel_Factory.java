/*
 * Declares a Dagger Factory type for SearchViewModel. It carries the ScopeMetadata,
 * QualifierMetadata and DaggerGenerated annotations and suppresses unchecked and rawtypes
 * warnings.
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  @Override
  public SearchViewModel get() {
    throw null;
  }
}
