/*
 * Marker entry point installed in the Hilt activity component; Hilt_RegisterActivity.inject casts
 * its generated component to this interface, which declares no methods.
 */
package com.ellerix.chatart.ui.user.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RegisterActivity_GeneratedInjector {
}
