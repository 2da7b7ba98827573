/*
 * Dagger factory that builds RefreshSessionUseCase from a SessionRepository held behind a
 * provider. The constructor only stores the provider; get() resolves it on each call and creates a
 * new use case around the result.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefreshSessionUseCase_Factory implements Factory<RefreshSessionUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RefreshSessionUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefreshSessionUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the no-argument factories in this package there is
   * no shared holder instance, because each factory owns its own provider.
   */
  public static RefreshSessionUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RefreshSessionUseCase_Factory(sessionRepositoryProvider);
  }

  public static RefreshSessionUseCase newInstance(SessionRepository sessionRepository) {
    return new RefreshSessionUseCase(sessionRepository);
  }
}
