/*
 * Dagger factory typed for UserCenterViewModel, carrying Dagger's scope and qualifier metadata
 * annotations, with a single get method.
 */
package com.selrinor.chatai.ui.user.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  @Override
  public UserCenterViewModel get() {
    throw null;
  }
}
