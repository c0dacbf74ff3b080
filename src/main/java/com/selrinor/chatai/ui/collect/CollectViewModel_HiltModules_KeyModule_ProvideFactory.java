/*
 * Dagger factory that returns CollectViewModel's fully qualified class name. Hilt's ViewModel
 * support treats this string as the key for that ViewModel.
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
public final class CollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.collect.CollectViewModel";
  }

  public static final class InstanceHolder {
  }
}
