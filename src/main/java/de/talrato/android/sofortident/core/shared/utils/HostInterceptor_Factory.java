/*
 * Dagger factory for HostInterceptor. get resolves the HostRepository provider and hands the
 * result to newInstance, which builds the interceptor. A new interceptor is made on every call.
 */
package de.talrato.android.sofortident.core.shared.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.HostRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostInterceptor_Factory implements Factory<HostInterceptor> {
  /**
   * Read only inside get.
   */
  private final Provider<HostRepository> hostRepositoryProvider;

  public HostInterceptor_Factory(Provider<HostRepository> hostRepositoryProvider) {
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public HostInterceptor get() {
    // The repository instance is whatever the provider returns. For an unscoped binding, that is a
    // fresh one per interceptor.
    return newInstance(hostRepositoryProvider.get());
  }

  public static HostInterceptor_Factory create(Provider<HostRepository> hostRepositoryProvider) {
    return new HostInterceptor_Factory(hostRepositoryProvider);
  }

  public static HostInterceptor newInstance(HostRepository hostRepository) {
    return new HostInterceptor(hostRepository);
  }
}
