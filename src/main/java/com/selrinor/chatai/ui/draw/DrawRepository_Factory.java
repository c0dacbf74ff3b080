/*
 * Builds a new DrawRepository on every get() call and passes it no dependencies. The empty scope
 * and qualifier metadata describe an unscoped, unqualified binding, so this factory caches
 * nothing.
 */
package com.selrinor.chatai.ui.draw;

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
public final class DrawRepository_Factory implements Factory<DrawRepository> {
  @Override
  public DrawRepository get() {
    return new DrawRepository();
  }

  public static final class InstanceHolder {
  }
}
