/*
 * Hilt entry point in the activity component: Hilt_DiamondPurchaseActivity casts its generated
 * component to this type and calls injectActivity once per activity.
 */
package com.selrinor.chatai.ui.draw.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DiamondPurchaseActivity.class
)
public interface DiamondPurchaseActivity_GeneratedInjector {
  void injectActivity();
}
