/*
 * Builds a new CreateDetailRepository on every get() call and passes it no dependencies. The empty
 * scope and qualifier metadata describe an unscoped, unqualified binding, so this factory caches
 * nothing.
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
public final class CreateDetailRepository_Factory implements Factory<CreateDetailRepository> {
  @Override
  public CreateDetailRepository get() {
    return new CreateDetailRepository();
  }

  public static final class InstanceHolder {
  }
}
