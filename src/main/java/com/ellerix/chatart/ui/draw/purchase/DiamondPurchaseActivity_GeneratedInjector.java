/*
 * Empty Hilt entry-point interface installed in the activity component.
 * Hilt_DiamondPurchaseActivity casts its generated component to this type when it injects.
 */
package com.ellerix.chatart.ui.draw.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiamondPurchaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiamondPurchaseActivity_GeneratedInjector {
}
