/*
 * Declares the Hilt entry point in the activity component that Hilt_ChatHistoryActivity.inject
 * casts its component to, so it can inject ChatHistoryActivity's members.
 */
package com.selrinor.chatai.ui.chat.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatHistoryActivity_GeneratedInjector {
  void injectActivity();
}
