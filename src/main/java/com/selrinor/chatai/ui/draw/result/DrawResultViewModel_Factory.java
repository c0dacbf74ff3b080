/*
 * Dagger Factory type for the result view model. It has no fields and no constructor parameters,
 * so it relies on no other bindings.
 */
package com.selrinor.chatai.ui.draw.result;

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
    "KotlinInternalInJava"
})
public final class DrawResultViewModel_Factory implements Factory<DrawResultViewModel> {
  @Override
  public DrawResultViewModel get() {
    throw null;
  }
}
