/*
 * Holds the KeyModule's single public compile-time int constant, key, under Dagger's
 * IdentifierNameString annotation.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SetMealViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int key = 0;
}
