/*
 * Implements Dagger's Factory contract for CreateDetailViewModel, so components can request that
 * type through get(). The empty scope and qualifier annotations describe an unscoped, unqualified
 * binding.
 */
package com.selrinor.chatai.ui.create.detail;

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
public final class CreateDetailViewModel_Factory implements Factory<CreateDetailViewModel> {
  @Override
  public CreateDetailViewModel get() {
    throw null;
  }
}
