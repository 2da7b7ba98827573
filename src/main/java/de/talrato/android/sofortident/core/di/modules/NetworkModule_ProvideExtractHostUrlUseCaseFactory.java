/*
 * Supplies an ExtractHostUrlUseCase to Dagger by taking a HostRepository and an
 * ImpressumLinkRepository from their providers and handing both to
 * NetworkModule.provideExtractHostUrlUseCase. The static create method builds the factory from the
 * module and both providers. The static provide method is the one place that calls the module and
 * rejects a null result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository;
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideExtractHostUrlUseCaseFactory implements Factory<ExtractHostUrlUseCase> {
  /**
   * The module instance whose provide method does the actual construction; it is held for the
   * factory's whole life.
   */
  private final NetworkModule module;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider;

  public NetworkModule_ProvideExtractHostUrlUseCaseFactory(NetworkModule module,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider) {
    this.module = module;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.impressumLinkRepositoryProvider = impressumLinkRepositoryProvider;
  }

  @Override
  public ExtractHostUrlUseCase get() {
    // Both repositories are pulled from their providers on every call, host repository first.
    // Nothing is cached here, so each get() reaches the module method again.
    return provideExtractHostUrlUseCase(module, hostRepositoryProvider.get(), impressumLinkRepositoryProvider.get());
  }

  public static NetworkModule_ProvideExtractHostUrlUseCaseFactory create(NetworkModule module,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<ImpressumLinkRepository> impressumLinkRepositoryProvider) {
    return new NetworkModule_ProvideExtractHostUrlUseCaseFactory(module, hostRepositoryProvider, impressumLinkRepositoryProvider);
  }

  public static ExtractHostUrlUseCase provideExtractHostUrlUseCase(NetworkModule instance,
      HostRepository hostRepository, ImpressumLinkRepository impressumLinkRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null use case reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideExtractHostUrlUseCase(hostRepository, impressumLinkRepository));
  }
}
