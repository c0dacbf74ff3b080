/*
 * Declares a method that injects the AssistantFragment passed in. It is installed in
 * FragmentComponent so that the fragment's component implements it and Hilt_AssistantFragment can
 * cast to it.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point called from Hilt_AssistantFragment.inject().
 */
@OriginatingElement(topLevelClass = AssistantFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssistantFragment_GeneratedInjector {

	void injectAssistantFragment(AssistantFragment assistantFragment);
}
