/*
 * Empty Hilt entry point for BindAccountActivity in the activity component; inject casts the
 * component to this interface.
 */
package com.ellerix.chatart.ui.user.bind;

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
}
