/*
 * Dagger factory that builds GetHostUrlWithSchemeUseCase from a HostRepository and a
 * GetTenantSchemeUseCase. One of its inputs is another use case rather than a repository, and both
 * providers are resolved together inside get().
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetHostUrlWithSchemeUseCase_Factory implements Factory<GetHostUrlWithSchemeUseCase> {
   private final Provider<HostRepository> hostRepositoryProvider;

   /**
    * Provider of a use case, not a repository. Its get() runs once for each get() here, so each
    * GetHostUrlWithSchemeUseCase receives whatever tenant scheme use case the provider supplies at
    * that call.
    */
   private final Provider<GetTenantSchemeUseCase> getTenantSchemeUseCaseProvider;

   public GetHostUrlWithSchemeUseCase_Factory(Provider<HostRepository> hostRepositoryProvider,
       Provider<GetTenantSchemeUseCase> getTenantSchemeUseCaseProvider) {
      this.hostRepositoryProvider = hostRepositoryProvider;
      this.getTenantSchemeUseCaseProvider = getTenantSchemeUseCaseProvider;
   }

   @Override
   public GetHostUrlWithSchemeUseCase get() {
      return newInstance(hostRepositoryProvider.get(), getTenantSchemeUseCaseProvider.get());
   }

   public static GetHostUrlWithSchemeUseCase_Factory create(
       Provider<HostRepository> hostRepositoryProvider,
       Provider<GetTenantSchemeUseCase> getTenantSchemeUseCaseProvider) {
      return new GetHostUrlWithSchemeUseCase_Factory(hostRepositoryProvider, getTenantSchemeUseCaseProvider);
   }

   public static GetHostUrlWithSchemeUseCase newInstance(HostRepository hostRepository,
       GetTenantSchemeUseCase getTenantSchemeUseCase) {
      return new GetHostUrlWithSchemeUseCase(hostRepository, getTenantSchemeUseCase);
   }
}
