/*
 * Dagger factory that produces GetCaseIdUseCase, wired with a CurrentCaseRepository from the
 * stored provider. get() asks the provider again each time it runs and wraps the result in a new
 * use case.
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
public final class GetCaseIdUseCase_Factory implements Factory<GetCaseIdUseCase> {
   private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

   public GetCaseIdUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
      this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
   }

   @Override
   public GetCaseIdUseCase get() {
      return newInstance(currentCaseRepositoryProvider.get());
   }

   /**
    * Returns a new factory on every call, unlike the no-argument factories that share one holder
    * instance, because each factory here keeps its own provider.
    */
   public static GetCaseIdUseCase_Factory create(
       Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
      return new GetCaseIdUseCase_Factory(currentCaseRepositoryProvider);
   }

   public static GetCaseIdUseCase newInstance(CurrentCaseRepository currentCaseRepository) {
      return new GetCaseIdUseCase(currentCaseRepository);
   }
}
