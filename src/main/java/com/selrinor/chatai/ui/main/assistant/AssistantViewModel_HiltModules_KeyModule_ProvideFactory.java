/*
 * Factory for the AssistantViewModel key string. get() returns the fully qualified class name of
 * AssistantViewModel, the same constant on each call.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssistantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

	@Override
	public final String get() {
		return "com.selrinor.chatai.ui.main.assistant.AssistantViewModel";
	}

	public static final class InstanceHolder {
	}
}
