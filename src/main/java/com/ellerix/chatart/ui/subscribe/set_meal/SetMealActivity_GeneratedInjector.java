/*
 * Declares the ActivityComponent entry point whose type Hilt_SetMealActivity.inject requires of
 * the component it gets from generatedComponent.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SetMealActivity.class)
@GeneratedEntryPoint
public interface SetMealActivity_GeneratedInjector {
}
