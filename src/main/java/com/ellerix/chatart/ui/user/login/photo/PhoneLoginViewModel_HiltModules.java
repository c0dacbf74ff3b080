/*
 * Groups two empty Dagger modules for PhoneLoginViewModel. Both are installed in Hilt's
 * SingletonComponent and declare no bindings in the code shown.
 */
package com.ellerix.chatart.ui.user.login.photo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = PhoneLoginViewModel.class
)
public final class PhoneLoginViewModel_HiltModules {
   @Module
   @InstallIn({SingletonComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({SingletonComponent.class})
   public static final class KeyModule {
   }
}
