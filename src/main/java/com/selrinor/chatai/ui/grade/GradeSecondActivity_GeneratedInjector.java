package com.selrinor.chatai.ui.grade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt, used to inject {@link GradeSecondActivity}.
 */
@OriginatingElement(
    topLevelClass = GradeSecondActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GradeSecondActivity_GeneratedInjector {
  /**
   * Invoked once per activity instance from inject(); the cast in the base class relies on the
   * component implementing this.
   */
  void injectGradeSecondActivity();
}
