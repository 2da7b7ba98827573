/*
 * Dagger factory that builds an `IncrementSessionErrorUseCase` from a local session repository and
 * a use case that supplies the case id. Both come from providers resolved when `get` is called.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IncrementSessionErrorUseCase_Factory implements Factory<IncrementSessionErrorUseCase> {
  /**
   * Resolved again on every `get`, so sharing depends on the repository's own binding scope.
   */
  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public IncrementSessionErrorUseCase_Factory(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public IncrementSessionErrorUseCase get() {
    // Providers are resolved in constructor order, and a new use case is returned each time.
    return newInstance(localSessionRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  /**
   * Stores the two providers in a new factory without resolving them.
   */
  public static IncrementSessionErrorUseCase_Factory create(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new IncrementSessionErrorUseCase_Factory(localSessionRepositoryProvider, getCaseIdUseCaseProvider);
  }

  /**
   * Direct construction from resolved values, used when the providers are not needed.
   */
  public static IncrementSessionErrorUseCase newInstance(
      LocalSessionRepository localSessionRepository, GetCaseIdUseCase getCaseIdUseCase) {
    return new IncrementSessionErrorUseCase(localSessionRepository, getCaseIdUseCase);
  }
}
