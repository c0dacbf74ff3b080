/*
 * Entry point installed in the Hilt activity component; Hilt_OneKeyLoginActivity.inject casts its
 * component to this type and calls its no-argument inject.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneKeyLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneKeyLoginActivity_GeneratedInjector {
  void inject();
}
