package com.selrinor.chatai.ui.grade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt, used to inject {@link GradeFirstActivity}.
 */
@OriginatingElement(
    topLevelClass = GradeFirstActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GradeFirstActivity_GeneratedInjector {
  /**
   * Invoked once from inject(); the activity component must implement this interface for the cast
   * in the base class.
   */
  void injectGradeFirstActivity();
}
