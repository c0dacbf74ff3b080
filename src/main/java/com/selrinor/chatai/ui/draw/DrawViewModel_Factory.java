/*
 * Implements Dagger's Factory contract for DrawViewModel, so components can request that type
 * through get(). The empty scope and qualifier annotations describe an unscoped, unqualified
 * binding.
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
public final class DrawViewModel_Factory implements Factory<DrawViewModel> {
  @Override
  public DrawViewModel get() {
    throw null;
  }
}
