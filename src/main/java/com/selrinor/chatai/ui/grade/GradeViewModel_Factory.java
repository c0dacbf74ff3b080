/*
 * Dagger Factory type for the grade view model. It has no fields and no constructor parameters, so
 * it needs no other bindings.
 */
package com.selrinor.chatai.ui.grade;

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
public final class GradeViewModel_Factory implements Factory<GradeViewModel> {
  @Override
  public GradeViewModel get() {
    throw null;
  }
}
