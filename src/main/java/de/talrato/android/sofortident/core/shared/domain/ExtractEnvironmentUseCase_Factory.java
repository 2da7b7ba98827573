/*
 * Dagger factory that builds ExtractEnvironmentUseCase from a CurrentCaseRepository. The provider
 * is stored at construction and queried only inside get(), so the repository is resolved when a
 * use case is requested, not when the factory is made.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExtractEnvironmentUseCase_Factory implements Factory<ExtractEnvironmentUseCase> {
   private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

   public ExtractEnvironmentUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
      this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
   }

   @Override
   public ExtractEnvironmentUseCase get() {
      // Each call builds a fresh use case; whether the repository instance is shared depends on
      // how the provider is bound.
      return newInstance(currentCaseRepositoryProvider.get());
   }

   public static ExtractEnvironmentUseCase_Factory create(
       Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
      return new ExtractEnvironmentUseCase_Factory(currentCaseRepositoryProvider);
   }

   public static ExtractEnvironmentUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
      return new ExtractEnvironmentUseCase(currentCaseRepository);
   }
}
