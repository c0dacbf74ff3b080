package com.ellerix.chatart.ui.draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key used to bind the value into the Map.
 */
@IdentifierNameString
@DaggerGenerated
public final class DrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so code that reads it inlines the value and never loads this class.
   */
  public static final int keyId = 0;
}
