/*
 * Declares an empty Hilt entry point installed in the activity component; Hilt_ChatHistoryActivity
 * casts its generated component to this type when injecting.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChatHistoryActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChatHistoryActivity_GeneratedInjector {
}
