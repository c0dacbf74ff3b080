/*
 * Marker interface installed in Hilt's activity component that links GradeSecondActivity to that
 * component as the entry point for its injection.
 */
package com.ellerix.chatart.ui.grade;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GradeSecondActivity.class)
@GeneratedEntryPoint
public abstract interface GradeSecondActivity_GeneratedInjector
{}
