/*
 * Dagger factory type registered for DrawEnterViewModel, carrying empty scope and qualifier
 * metadata and implementing Factory for that view model.
 */
package com.selrinor.chatai.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterViewModel_Factory implements Factory<DrawEnterViewModel> {
  @Override
  public final DrawEnterViewModel get() {
    throw null;
  }
}
