/*
 * Holds one int constant, KEY_VALUE, set to 0, under Dagger's marker annotations.
 */
package com.ellerix.chatart.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY_VALUE = 0;
}
