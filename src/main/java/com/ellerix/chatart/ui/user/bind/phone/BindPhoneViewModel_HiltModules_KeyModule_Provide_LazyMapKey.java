/*
 * Holds one int constant, mapKey, fixed at 0 and marked as an identifier name string.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BindPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
