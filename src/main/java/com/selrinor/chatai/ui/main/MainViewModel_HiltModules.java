/*
 * Groups the two Hilt modules tied to MainViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and both class bodies here have
 * no members.
 */
package com.selrinor.chatai.ui.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@SuppressWarnings({"unchecked", "rawtypes"})
@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {

	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
	}

	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
	}
}
