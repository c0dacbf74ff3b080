/*
 * Groups the two Hilt modules tied to ChatHistoryViewModel: one installed in the view-model
 * component and one in the singleton component, both with empty bodies.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = ChatHistoryViewModel.class)
public final class ChatHistoryViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
