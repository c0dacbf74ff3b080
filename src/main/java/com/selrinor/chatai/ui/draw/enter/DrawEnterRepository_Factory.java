/*
 * Dagger factory for DrawEnterRepository with no scope or qualifier. Each get call builds a new
 * repository through its no-argument constructor, and InstanceHolder is an empty nested class.
 */
package com.selrinor.chatai.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterRepository_Factory implements Factory<DrawEnterRepository> {
  @Override
  public final DrawEnterRepository get() {
    return new DrawEnterRepository();
  }

  public static final class InstanceHolder {
  }
}
