/*
 * Dagger factory for BindAccountViewModel. Its get method takes no inputs and throws a
 * NullPointerException instead of returning an instance.
 */
package com.ellerix.chatart.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class BindAccountViewModel_Factory implements Factory<BindAccountViewModel> {
  @Override
  public BindAccountViewModel get() {
    throw null;
  }
}
