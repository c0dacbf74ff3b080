/*
 * Implements Dagger's Factory interface for DrawViewModel and carries the Dagger-generated, scope
 * and qualifier metadata annotations.
 */
package com.ellerix.chatart.ui.draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for {@link DrawViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawViewModel_Factory implements Factory<DrawViewModel> {
  @Override
  public DrawViewModel get() {
    throw null;
  }

}
