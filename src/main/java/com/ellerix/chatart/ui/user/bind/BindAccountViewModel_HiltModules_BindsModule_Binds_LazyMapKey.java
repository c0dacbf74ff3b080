package com.ellerix.chatart.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazily keyed view model binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class BindAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, inlined where it is read. Changing it requires recompiling the
   * readers.
   */
  public static final int VALUE = 0;
}
