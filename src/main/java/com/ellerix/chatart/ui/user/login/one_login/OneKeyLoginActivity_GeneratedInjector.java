/*
 * Empty entry-point interface for OneKeyLoginActivity, installed in Hilt's ActivityComponent;
 * inject casts the activity's component to this type.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = OneKeyLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface OneKeyLoginActivity_GeneratedInjector {
}
