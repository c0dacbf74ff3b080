/*
 * Holds the key index constant, zero, that Dagger's lazy map-key handling uses for the key module.
 */
package com.ellerix.chatart.ui.draw.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DrawResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int keyIndex = 0;
}
