/*
 * Empty entry-point interface installed in the activity component; SceneActivity's inject() casts
 * its component to this type.
 */
package com.ellerix.chatart.ui.scene;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SceneActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SceneActivity_GeneratedInjector {
}
