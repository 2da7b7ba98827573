/*
 * Dagger factory for `FinishSessionUseCase`, holding five providers: the local session store, the
 * upload use case, the current-case repository, the dispatcher manager and a coroutine scope.
 * `get` resolves all five and passes them to `newInstance`, which calls the constructor with the
 * same argument order. `create` only stores the providers, so nothing is resolved until the first
 * `get`.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinishSessionUseCase_Factory implements Factory<FinishSessionUseCase> {
  /**
   * Every provider field is read only in `get`; whether each call yields a shared or new
   * dependency depends on how that dependency is bound.
   */
  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  private final Provider<UploadSessionUseCase> uploadSessionUseCaseProvider;

  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  /**
   * The coroutine scope comes from the graph like the other dependencies, so the use case does not
   * create its own.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public FinishSessionUseCase_Factory(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<UploadSessionUseCase> uploadSessionUseCaseProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider, Provider<CoroutineScope> scopeProvider) {
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
    this.uploadSessionUseCaseProvider = uploadSessionUseCaseProvider;
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public FinishSessionUseCase get() {
    // Each call resolves all five providers in order, then builds a new `FinishSessionUseCase`. A
    // provider that throws stops construction.
    return newInstance(localSessionRepositoryProvider.get(), uploadSessionUseCaseProvider.get(), currentCaseRepositoryProvider.get(), dispatcherManagerProvider.get(), scopeProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them; the parameter order here
   * must match the constructor's.
   */
  public static FinishSessionUseCase_Factory create(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<UploadSessionUseCase> uploadSessionUseCaseProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
      Provider<DispatcherManager> dispatcherManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new FinishSessionUseCase_Factory(localSessionRepositoryProvider, uploadSessionUseCaseProvider, currentCaseRepositoryProvider, dispatcherManagerProvider, scopeProvider);
  }

  /**
   * Creates the use case from already resolved values, which lets callers bypass the providers;
   * the argument order must match the use case's constructor.
   */
  public static FinishSessionUseCase newInstance(LocalSessionRepository localSessionRepository,
      UploadSessionUseCase uploadSessionUseCase,
      CurrentCaseRepository currentCaseRepository, DispatcherManager dispatcherManager,
      CoroutineScope scope) {
    return new FinishSessionUseCase(localSessionRepository, uploadSessionUseCase, currentCaseRepository, dispatcherManager, scope);
  }
}
