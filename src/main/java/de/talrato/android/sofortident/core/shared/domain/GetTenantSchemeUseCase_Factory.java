/*
 * Dagger factory that builds GetTenantSchemeUseCase from a CurrentCaseRepository, the same
 * repository type several other factories in this package inject. get() asks the provider once per
 * call and passes the result to newInstance, producing a new use case each time.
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
public final class GetTenantSchemeUseCase_Factory implements Factory<GetTenantSchemeUseCase> {
   /**
    * Kept for the factory's whole lifetime and read only in get(), so no repository is needed when
    * the factory is built, only when get() is called.
    */
   private final Provider<CurrentCaseRepository> caseRepositoryProvider;

   public GetTenantSchemeUseCase_Factory(Provider<CurrentCaseRepository> caseRepositoryProvider) {
      this.caseRepositoryProvider = caseRepositoryProvider;
   }

   @Override
   public GetTenantSchemeUseCase get() {
      return newInstance(caseRepositoryProvider.get());
   }

   public static GetTenantSchemeUseCase_Factory create(
       Provider<CurrentCaseRepository> caseRepositoryProvider) {
      return new GetTenantSchemeUseCase_Factory(caseRepositoryProvider);
   }

   public static GetTenantSchemeUseCase newInstance(CurrentCaseRepository caseRepository) {
      return new GetTenantSchemeUseCase(caseRepository);
   }
}
