/*
 * Holds one Dagger-marked constant, mapKeyIndex, fixed at zero, for the view-model binds module.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChatHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int mapKeyIndex = 0;
}
