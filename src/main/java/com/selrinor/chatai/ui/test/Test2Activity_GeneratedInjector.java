/*
 * Entry point installed in ActivityComponent; Hilt_Test2Activity casts its activity component to
 * this interface and calls injectTest2Activity(), which takes no argument.
 */
package com.selrinor.chatai.ui.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = Test2Activity.class)
public interface Test2Activity_GeneratedInjector {
  void injectTest2Activity();
}
