/*
 * Produces StartSessionUseCase objects and wires in a LocalSessionRepository, a
 * CurrentCaseRepository, a SystemInfoRepository, a CoroutineScope and a DispatcherManager. The
 * graph holds the five Providers, stored through create() or the constructor. get() resolves all
 * five in constructor order and hands them to newInstance(), which calls the StartSessionUseCase
 * constructor. The CoroutineScope comes from the graph like any other binding, so the lifetime of
 * work launched in it is set by that binding, not by this factory. No instance is kept between
 * get() calls.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class StartSessionUseCase_Factory implements Factory<StartSessionUseCase> {
  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  // Yields the CurrentCaseRepository passed as the second constructor argument, called
  // localCaseRepository in newInstance().
  private final Provider<CurrentCaseRepository> localCaseRepositoryProvider;

  private final Provider<SystemInfoRepository> systemInfoRepositoryProvider;

  // Resolved on every get(), so each use case receives whatever CoroutineScope the binding returns
  // at that moment.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public StartSessionUseCase_Factory(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<CurrentCaseRepository> localCaseRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
    this.localCaseRepositoryProvider = localCaseRepositoryProvider;
    this.systemInfoRepositoryProvider = systemInfoRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public StartSessionUseCase get() {
    // Five Provider lookups per call. An exception from any one of them propagates out of get()
    // before the constructor runs.
    return newInstance(localSessionRepositoryProvider.get(), localCaseRepositoryProvider.get(), systemInfoRepositoryProvider.get(), scopeProvider.get(), dispatcherManagerProvider.get());
  }

  public static StartSessionUseCase_Factory create(
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<CurrentCaseRepository> localCaseRepositoryProvider,
      Provider<SystemInfoRepository> systemInfoRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new StartSessionUseCase_Factory(localSessionRepositoryProvider, localCaseRepositoryProvider, systemInfoRepositoryProvider, scopeProvider, dispatcherManagerProvider);
  }

  public static StartSessionUseCase newInstance(LocalSessionRepository localSessionRepository,
      CurrentCaseRepository localCaseRepository, SystemInfoRepository systemInfoRepository,
      CoroutineScope scope, DispatcherManager dispatcherManager) {
    return new StartSessionUseCase(localSessionRepository, localCaseRepository, systemInfoRepository, scope, dispatcherManager);
  }
}
