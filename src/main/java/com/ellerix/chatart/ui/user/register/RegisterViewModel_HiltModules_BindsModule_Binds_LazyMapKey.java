/*
 * Holds one int constant, key, fixed at 0 and marked with Dagger's IdentifierNameString
 * annotation.
 */
package com.ellerix.chatart.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
