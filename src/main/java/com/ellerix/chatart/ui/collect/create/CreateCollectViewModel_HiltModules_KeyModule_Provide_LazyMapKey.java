/*
 * Holds one constant key, 0, marked as an identifier name string for the create ViewModel key
 * module.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateCollectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int LAZY_KEY = 0;
}
