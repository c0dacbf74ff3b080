package com.ellerix.chatart.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazily keyed view model key set.
 */
@DaggerGenerated
@IdentifierNameString
public final class BindAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant, inlined where it is read. Changing it requires recompiling the
   * readers.
   */
  public static final int VALUE = 0;
}
