/*
 * Factory for the MainViewModel key string. get() returns the fully qualified class name of
 * MainViewModel as the same constant on every call.
 */
package com.selrinor.chatai.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

	@Override
	public final String get() {
		return "com.selrinor.chatai.ui.main.MainViewModel";
	}

	public static final class InstanceHolder {
	}
}
