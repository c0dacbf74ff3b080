/*
 * Dagger Factory type for the record view model. It has no fields and no constructor parameters,
 * so it draws on no other bindings.
 */
package com.selrinor.chatai.ui.draw.record;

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
public final class DrawRecordViewModel_Factory implements Factory<DrawRecordViewModel> {
  @Override
  public DrawRecordViewModel get() {
    throw null;
  }
}
