/*
 * Entry point installed in the Hilt activity component; Hilt_LoginActivity.inject casts its
 * component to this type and passes the LoginActivity in.
 */
package com.selrinor.chatai.ui.user.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity loginActivity);
}
