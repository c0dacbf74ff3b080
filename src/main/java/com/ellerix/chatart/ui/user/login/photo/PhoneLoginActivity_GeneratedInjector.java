/*
 * Empty entry-point interface for PhoneLoginActivity, installed in Hilt's ActivityComponent;
 * inject casts the activity's component to this type.
 */
package com.ellerix.chatart.ui.user.login.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PhoneLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PhoneLoginActivity_GeneratedInjector {
}
