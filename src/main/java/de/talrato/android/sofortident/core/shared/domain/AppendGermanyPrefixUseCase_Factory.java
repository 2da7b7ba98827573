/*
 * Dagger factory that builds AppendGermanyPrefixUseCase, which needs no dependencies. create()
 * hands out one shared factory, while get() makes a new use case on each call.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppendGermanyPrefixUseCase_Factory implements Factory<AppendGermanyPrefixUseCase> {
   @Override
   public AppendGermanyPrefixUseCase get() {
      return newInstance();
   }

   public static AppendGermanyPrefixUseCase_Factory create() {
      return AppendGermanyPrefixUseCase_Factory.InstanceHolder.getInstance();
   }

   public static AppendGermanyPrefixUseCase newInstance() {
      return new AppendGermanyPrefixUseCase();
   }

   /**
    * Lazy holder: INSTANCE is created on the first call to getInstance, and class initialization
    * makes sure only one factory exists, even across threads.
    */
   public static final class InstanceHolder {
      private static final AppendGermanyPrefixUseCase_Factory INSTANCE = new AppendGermanyPrefixUseCase_Factory();

      public static AppendGermanyPrefixUseCase_Factory getInstance() {
         return INSTANCE;
      }

      private InstanceHolder() {
      }
   }
}
