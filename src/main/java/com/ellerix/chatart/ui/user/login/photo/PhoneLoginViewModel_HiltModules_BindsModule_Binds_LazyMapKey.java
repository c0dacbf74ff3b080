/*
 * Holds one int constant, KEY, for the PhoneLoginViewModel BindsModule lazy map key.
 */
package com.ellerix.chatart.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PhoneLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int KEY = 0;
}
