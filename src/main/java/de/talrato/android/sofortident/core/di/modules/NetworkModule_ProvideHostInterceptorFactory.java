/*
 * Supplies a HostInterceptor to Dagger by resolving a HostRepository from its provider and passing
 * it to NetworkModule.provideHostInterceptor. The result is checked for null before it is handed
 * out.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHostInterceptorFactory implements Factory<HostInterceptor> {
  private final NetworkModule module;

  /**
   * The repository is kept as a provider, so it is only resolved on each get() and not when the
   * factory is built.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  public NetworkModule_ProvideHostInterceptorFactory(NetworkModule module,
      Provider<HostRepository> hostRepositoryProvider) {
    this.module = module;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public HostInterceptor get() {
    // Each call resolves the repository and asks the module for an interceptor again, and no
    // instance is kept between calls.
    return provideHostInterceptor(module, hostRepositoryProvider.get());
  }

  public static NetworkModule_ProvideHostInterceptorFactory create(NetworkModule module,
      Provider<HostRepository> hostRepositoryProvider) {
    return new NetworkModule_ProvideHostInterceptorFactory(module, hostRepositoryProvider);
  }

  public static HostInterceptor provideHostInterceptor(NetworkModule instance,
      HostRepository hostRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHostInterceptor(hostRepository));
  }
}
