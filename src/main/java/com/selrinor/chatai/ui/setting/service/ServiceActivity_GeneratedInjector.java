/*
 * Hilt entry point in ActivityComponent. Hilt_ServiceActivity.inject casts the activity component
 * to this interface to run injection.
 */
package com.selrinor.chatai.ui.setting.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceActivity_GeneratedInjector {
  void injectServiceActivity();
}
