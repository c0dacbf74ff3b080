/*
 * Dagger Factory declaration for PhoneLoginViewModel, with Dagger's scope, qualifier and metadata
 * annotations and a single get method.
 */
package com.ellerix.chatart.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
   public final PhoneLoginViewModel get() {
      throw null;
   }
}
