/*
 * Declares an empty Hilt entry point in the activity component for ChatActivity.
 * Hilt_ChatActivity.inject casts that component to this type.
 */
package com.ellerix.chatart.ui.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatActivity.class
)
public interface ChatActivity_GeneratedInjector {
}
