/*
 * Dagger factory that builds ExtractHostUrlUseCase from a HostRepository and an
 * ImpressumLinkRepository. Both providers are kept from construction and resolved only when get()
 * runs, so each get() yields a new use case wired with whatever instances the providers return at
 * that moment.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExtractHostUrlUseCase_Factory implements Factory<ExtractHostUrlUseCase> {
   private final Provider<HostRepository> hostRepositoryProvider;

   private final Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider;

   public ExtractHostUrlUseCase_Factory(Provider<HostRepository> hostRepositoryProvider,
       Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider) {
      this.hostRepositoryProvider = hostRepositoryProvider;
      this.impressumLinkRepositoryProvider = impressumLinkRepositoryProvider;
   }

   @Override
   public ExtractHostUrlUseCase get() {
      // The providers are read in the order of newInstance's parameters, host repository first.
      // newInstance is static, so code can also build the use case directly from ready instances
      // without any provider.
      return newInstance(hostRepositoryProvider.get(), impressumLinkRepositoryProvider.get());
   }

   public static ExtractHostUrlUseCase_Factory create(Provider<HostRepository> hostRepositoryProvider,
       Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider) {
      return new ExtractHostUrlUseCase_Factory(hostRepositoryProvider, impressumLinkRepositoryProvider);
   }

   public static ExtractHostUrlUseCase newInstance(HostRepository hostRepository,
       ImpressumLinkRepository impressumLinkRepository) {
      return new ExtractHostUrlUseCase(hostRepository, impressumLinkRepository);
   }
}
