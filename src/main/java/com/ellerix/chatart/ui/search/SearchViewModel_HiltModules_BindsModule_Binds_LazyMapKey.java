/*
 * Holds only the static int KEY, annotated for Dagger as an identifier name string.
 */
package com.ellerix.chatart.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
