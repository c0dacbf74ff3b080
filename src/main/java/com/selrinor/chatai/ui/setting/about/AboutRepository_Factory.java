/*
 * Dagger factory that supplies AboutRepository through its no-argument constructor, with scope and
 * qualifier metadata annotations that name no scope or qualifier.
 */
package com.selrinor.chatai.ui.setting.about;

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
public final class AboutRepository_Factory implements Factory<AboutRepository> {
  @Override
  public final AboutRepository get() {
    // Each call builds a new repository, since this factory keeps no cached instance.
    return new AboutRepository();
  }

  public static final class InstanceHolder {
  }
}
