/*
 * Entry point installed in ActivityComponent; Hilt_SetMealActivity casts its activity component to
 * this interface and calls injectSetMealActivity(), which takes no argument.
 */
package com.selrinor.chatai.ui.subscribe.set_meal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetMealActivity.class)
public interface SetMealActivity_GeneratedInjector {
  void injectSetMealActivity();
}
