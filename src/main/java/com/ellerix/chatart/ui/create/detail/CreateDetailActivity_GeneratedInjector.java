/*
 * Marks the Hilt entry point installed in the activity component for CreateDetailActivity; it
 * declares no members, so the component only has to implement this interface.
 */
package com.ellerix.chatart.ui.create.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateDetailActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface CreateDetailActivity_GeneratedInjector {
}
