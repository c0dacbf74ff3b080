/*
 * Entry point installed in Hilt's activity component for CreateResultActivity;
 * Hilt_CreateResultActivity casts its component to this type in inject.
 */
package com.ellerix.chatart.ui.create.result;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateResultActivity.class)
@GeneratedEntryPoint
public interface CreateResultActivity_GeneratedInjector {}
