/*
 * Dagger factory that yields the grade view model's fully qualified class name as a string. The
 * value is constant, so repeated get() calls return the same text.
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
public final class GradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.grade.GradeViewModel";
  }

  public static final class InstanceHolder {
  }
}
