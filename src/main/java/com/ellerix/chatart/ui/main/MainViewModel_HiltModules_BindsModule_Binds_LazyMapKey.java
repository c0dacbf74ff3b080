/*
 * Holds one int constant, key, tied to the BindsModule binding. The class carries Dagger's
 * IdentifierNameString annotation.
 */
package com.ellerix.chatart.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
