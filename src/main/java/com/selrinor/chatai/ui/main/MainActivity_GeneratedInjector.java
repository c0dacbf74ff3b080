/*
 * Declares the injection method for MainActivity. Being installed in ActivityComponent means the
 * activity's component implements this interface and can be cast to it.
 */
package com.selrinor.chatai.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point called from Hilt_MainActivity.inject().
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {

	void injectMainActivity();
}
