/*
 * Declares the injection method for AssistantAdviceActivity. Installing it in ActivityComponent
 * makes the activity's component implement this interface, so the component can be cast to it.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point called from Hilt_AssistantAdviceActivity.inject().
 */
@OriginatingElement(topLevelClass = AssistantAdviceActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantAdviceActivity_GeneratedInjector {

	void injectAssistantAdviceActivity();
}
