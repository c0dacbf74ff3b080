/*
 * Entry point installed in ActivityComponent; Hilt_TestActivity casts its activity component to
 * this interface and calls injectTestActivity(), which takes no argument.
 */
package com.selrinor.chatai.ui.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TestActivity.class)
public interface TestActivity_GeneratedInjector {
  void injectTestActivity();
}
