/*
 * Dagger factory for AboutRepository that builds a new instance with the no-argument constructor
 * on every get call, so callers never share one.
 */
package com.ellerix.chatart.ui.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutRepository_Factory implements Factory<AboutRepository> {
  @Override
  public final AboutRepository get() {
    return new AboutRepository();
  }

  public static final class InstanceHolder {
  }
}
