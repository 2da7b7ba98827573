/*
 * Dagger factory for ConnectionInterceptor. get resolves the IsConnectionAllowedUseCase provider
 * and passes the result to newInstance, which calls the interceptor constructor.
 */
package de.talrato.android.sofortident.core.shared.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.IsConnectionAllowedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionInterceptor_Factory implements Factory<ConnectionInterceptor> {
  /**
   * Read on every get call, so an unscoped binding gives each interceptor its own use case
   * instance.
   */
  private final Provider<IsConnectionAllowedUseCase> isConnectionAllowedUseCaseProvider;

  public ConnectionInterceptor_Factory(
      Provider<IsConnectionAllowedUseCase> isConnectionAllowedUseCaseProvider) {
    this.isConnectionAllowedUseCaseProvider = isConnectionAllowedUseCaseProvider;
  }

  @Override
  public ConnectionInterceptor get() {
    // No caching happens here: every call builds a new interceptor.
    return newInstance(isConnectionAllowedUseCaseProvider.get());
  }

  public static ConnectionInterceptor_Factory create(
      Provider<IsConnectionAllowedUseCase> isConnectionAllowedUseCaseProvider) {
    return new ConnectionInterceptor_Factory(isConnectionAllowedUseCaseProvider);
  }

  public static ConnectionInterceptor newInstance(
      IsConnectionAllowedUseCase isConnectionAllowedUseCase) {
    // Direct constructor call with an already resolved use case; no provider is involved.
    return new ConnectionInterceptor(isConnectionAllowedUseCase);
  }
}
