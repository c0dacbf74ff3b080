/*
 * Holds one int constant, KEY, for the OneLoginViewModel BindsModule lazy map key.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OneLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int KEY = 0;
}
