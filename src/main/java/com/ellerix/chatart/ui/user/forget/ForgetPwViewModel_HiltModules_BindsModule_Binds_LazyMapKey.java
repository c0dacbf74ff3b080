/*
 * Holds one compile-time constant, mapKeyId, on a class marked with Dagger's IdentifierNameString
 * annotation.
 */
package com.ellerix.chatart.ui.user.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ForgetPwViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyId = 0;
}
