/*
 * Marker interface installed in Hilt's activity component that links GradeFirstActivity to that
 * component as the entry point for its injection.
 */
package com.ellerix.chatart.ui.grade;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GradeFirstActivity.class)
@GeneratedEntryPoint
public abstract interface GradeFirstActivity_GeneratedInjector
{}
