/*
 * Factory that supplies a String equal to SearchViewModel's fully qualified class name. It has no
 * inputs, so each get call returns that same literal.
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
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.search.SearchViewModel";
  }

  public static final class InstanceHolder {
  }
}
