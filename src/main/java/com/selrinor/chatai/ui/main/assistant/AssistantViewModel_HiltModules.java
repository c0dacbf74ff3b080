/*
 * Holds the two Hilt modules tied to AssistantViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither class body here
 * declares any members.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@SuppressWarnings({"unchecked", "rawtypes"})
@OriginatingElement(topLevelClass = AssistantViewModel.class)
public final class AssistantViewModel_HiltModules {

	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
	}

	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
	}
}
