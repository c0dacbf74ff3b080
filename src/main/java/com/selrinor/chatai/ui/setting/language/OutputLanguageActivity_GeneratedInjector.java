/*
 * Hilt entry point installed in ActivityComponent. The activity's inject method casts the
 * generated component to this interface and calls its single method.
 */
package com.selrinor.chatai.ui.setting.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OutputLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OutputLanguageActivity_GeneratedInjector {
  void injectOutputLanguageActivity();
}
