/*
 * Dagger factory for IsValidWebUrlUseCase, which needs no dependencies. create() hands out a
 * single shared factory, and each get() returns a newly constructed use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsValidWebUrlUseCase_Factory implements Factory<IsValidWebUrlUseCase> {
   @Override
   public IsValidWebUrlUseCase get() {
      return newInstance();
   }

   public static IsValidWebUrlUseCase_Factory create() {
      return IsValidWebUrlUseCase_Factory.InstanceHolder.getInstance();
   }

   public static IsValidWebUrlUseCase newInstance() {
      return new IsValidWebUrlUseCase();
   }

   /**
    * Holder class whose static field is initialized on the first use of getInstance, giving one
    * lazily created factory.
    */
   public static final class InstanceHolder {
      private static final IsValidWebUrlUseCase_Factory INSTANCE = new IsValidWebUrlUseCase_Factory();

      public static IsValidWebUrlUseCase_Factory getInstance() {
         return INSTANCE;
      }

      private InstanceHolder() {
      }
   }
}
