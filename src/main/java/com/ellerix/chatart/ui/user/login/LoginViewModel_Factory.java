/*
 * Implements Dagger's Factory for LoginViewModel, the type the graph asks for through get when it
 * needs that view model.
 */
package com.ellerix.chatart.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public final LoginViewModel get() {
    throw null;
  }
}
