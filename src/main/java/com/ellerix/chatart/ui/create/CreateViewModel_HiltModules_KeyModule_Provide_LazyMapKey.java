/*
 * Holds only the static constant mapKey, annotated IdentifierNameString; no other members exist.
 */
package com.ellerix.chatart.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKey = 0;
}
