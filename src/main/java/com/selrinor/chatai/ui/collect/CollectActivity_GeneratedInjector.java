/*
 * Hilt entry point in the activity component. Hilt_CollectActivity.inject casts its component to
 * this type to inject CollectActivity's fields.
 */
package com.selrinor.chatai.ui.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectActivity_GeneratedInjector {
  void injectActivity();
}
