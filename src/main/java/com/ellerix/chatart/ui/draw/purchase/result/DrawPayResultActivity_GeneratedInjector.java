/*
 * Hilt entry point in the activity component: Hilt_DrawPayResultActivity casts its generated
 * component to this type and calls injectActivity with itself to run member injection.
 */
package com.ellerix.chatart.ui.draw.purchase.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DrawPayResultActivity.class
)
public interface DrawPayResultActivity_GeneratedInjector {
  void injectActivity(DrawPayResultActivity drawPayResultActivity);
}
