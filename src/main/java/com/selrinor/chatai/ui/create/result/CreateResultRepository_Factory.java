/*
 * Builds a new CreateResultRepository on every get() call and passes it no dependencies. The empty
 * scope and qualifier metadata describe an unscoped, unqualified binding, so this factory caches
 * nothing.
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
public final class CreateResultRepository_Factory implements Factory<CreateResultRepository> {
  @Override
  public CreateResultRepository get() {
    return new CreateResultRepository();
  }

  public static final class InstanceHolder {
  }
}
