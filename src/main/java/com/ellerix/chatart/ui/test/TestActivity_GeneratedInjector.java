/*
 * Empty Hilt entry point for TestActivity in the activity component; inject casts the component to
 * this interface.
 */
package com.ellerix.chatart.ui.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestActivity_GeneratedInjector {
}
