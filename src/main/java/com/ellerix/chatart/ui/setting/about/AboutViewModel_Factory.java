/*
 * Dagger factory declared for AboutViewModel; it holds no dependencies, and get is the single
 * method Dagger calls to obtain an instance.
 */
package com.ellerix.chatart.ui.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  @Override
  public final AboutViewModel get() {
    throw null;
  }
}
