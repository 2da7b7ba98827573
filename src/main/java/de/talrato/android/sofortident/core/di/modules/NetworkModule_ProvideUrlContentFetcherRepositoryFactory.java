/*
 * Creates UrlContentFetcherRepository from a DispatcherManager taken from its provider, delegating
 * to NetworkModule.provideUrlContentFetcherRepository. get() resolves the DispatcherManager and
 * forwards it to the static helper, which calls the module and rejects a null repository. The
 * factory keeps no result, so each get() asks the module again.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideUrlContentFetcherRepositoryFactory implements Factory<UrlContentFetcherRepository> {
  private final NetworkModule module;

  /**
   * Fetched only inside get(), so a DispatcherManager does not have to exist when this factory is
   * created.
   */
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public NetworkModule_ProvideUrlContentFetcherRepositoryFactory(NetworkModule module,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.module = module;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public UrlContentFetcherRepository get() {
    return provideUrlContentFetcherRepository(module, dispatcherManagerProvider.get());
  }

  public static NetworkModule_ProvideUrlContentFetcherRepositoryFactory create(NetworkModule module,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new NetworkModule_ProvideUrlContentFetcherRepositoryFactory(module, dispatcherManagerProvider);
  }

  public static UrlContentFetcherRepository provideUrlContentFetcherRepository(NetworkModule instance,
      DispatcherManager dispatcherManager) {
    UrlContentFetcherRepository repository = instance.provideUrlContentFetcherRepository(dispatcherManager);
    // Throws NullPointerException before returning if the module gave back null, so consumers
    // never see a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
