/*
 * Dagger Factory declaration for OneLoginViewModel, with Dagger's scope, qualifier and metadata
 * annotations and a single get method.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneLoginViewModel_Factory implements Factory<OneLoginViewModel> {
   public final OneLoginViewModel get() {
      throw null;
   }
}
