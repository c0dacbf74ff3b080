/*
 * Entry point installed in Hilt's activity component; Hilt_BindAccountActivity casts its component
 * to this interface and calls injectBindAccountActivity with itself to fill its fields.
 */
package com.selrinor.chatai.ui.user.bind;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BindAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindAccountActivity_GeneratedInjector {
  void injectBindAccountActivity(BindAccountActivity bindAccountActivity);
}
