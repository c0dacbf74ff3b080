/*
 * Holds one constant key, 0, marked as an identifier name string for the ViewModel binds module.
 */
package com.ellerix.chatart.ui.collect.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatCollectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int LAZY_KEY = 0;
}
