package com.selrinor.chatai.ui.draw.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt, used to inject {@link DrawResultActivity}.
 */
@OriginatingElement(
    topLevelClass = DrawResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrawResultActivity_GeneratedInjector {
  /**
   * Called once per activity instance from inject(); the component must implement this interface
   * for the cast to hold.
   */
  void injectDrawResultActivity();
}
