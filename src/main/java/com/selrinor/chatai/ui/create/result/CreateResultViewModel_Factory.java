/*
 * Implements Dagger's Factory contract for CreateResultViewModel, so components can request that
 * type through get(). The empty scope and qualifier annotations describe an unscoped, unqualified
 * binding.
 */
package com.selrinor.chatai.ui.create.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateResultViewModel_Factory implements Factory<CreateResultViewModel> {
  @Override
  public CreateResultViewModel get() {
    throw null;
  }
}
