/*
 * Hilt entry point installed in the activity component for CallPhoneActivity; with no methods, it
 * serves only as the type the component is cast to.
 */
package com.ellerix.chatart.ui.call_phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CallPhoneActivity.class
)
public interface CallPhoneActivity_GeneratedInjector {
}
