/*
 * Dagger factory that builds a `CleanLogsUseCase` from a dispatcher manager and a local log
 * repository, both fetched from providers when `get` is called.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanLogsUseCase_Factory implements Factory<CleanLogsUseCase> {
  /**
   * Queried on each `get` call, so the dependency's scope, not this factory, decides whether it is
   * shared.
   */
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<LocalLogRepository> localLogRepositoryProvider;

  public CleanLogsUseCase_Factory(Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider) {
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.localLogRepositoryProvider = localLogRepositoryProvider;
  }

  @Override
  public CleanLogsUseCase get() {
    // Both providers are asked in constructor order, and `newInstance` then creates a new use case
    // on every call.
    return newInstance(dispatcherManagerProvider.get(), localLogRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them yet.
   */
  public static CleanLogsUseCase_Factory create(
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider) {
    return new CleanLogsUseCase_Factory(dispatcherManagerProvider, localLogRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers entirely.
   */
  public static CleanLogsUseCase newInstance(DispatcherManager dispatcherManager,
      LocalLogRepository localLogRepository) {
    return new CleanLogsUseCase(dispatcherManager, localLogRepository);
  }
}
