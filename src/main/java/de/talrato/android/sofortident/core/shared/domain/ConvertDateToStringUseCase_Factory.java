/*
 * Dagger factory for ConvertDateToStringUseCase, which takes no constructor arguments. The factory
 * keeps no state, so create() always returns the same holder instance, and get() delegates to
 * newInstance for a fresh use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConvertDateToStringUseCase_Factory implements Factory<ConvertDateToStringUseCase> {
   @Override
   public ConvertDateToStringUseCase get() {
      return newInstance();
   }

   public static ConvertDateToStringUseCase_Factory create() {
      return ConvertDateToStringUseCase_Factory.InstanceHolder.getInstance();
   }

   public static ConvertDateToStringUseCase newInstance() {
      return new ConvertDateToStringUseCase();
   }

   /**
    * The JVM initializes this nested class only when getInstance is first accessed, so the single
    * factory is built lazily and exactly once.
    */
   public static final class InstanceHolder {
      private static final ConvertDateToStringUseCase_Factory INSTANCE = new ConvertDateToStringUseCase_Factory();

      public static ConvertDateToStringUseCase_Factory getInstance() {
         return INSTANCE;
      }

      private InstanceHolder() {
      }
   }
}
