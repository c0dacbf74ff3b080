/*
 * Holds one Dagger-marked constant, mapKeyIndex, set to zero, for the key module's provide
 * binding.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChatHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int mapKeyIndex = 0;
}
