/*
 * Holds the lazy map-key constant keyValue for the KeyModule provide binding, marked with
 * @IdentifierNameString.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DrawEnterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyValue = 0;
}
