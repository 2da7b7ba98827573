/*
 * Supplies SendSentryEventsUseCase instances from a DispatcherManager, a LocalLogRepository and a
 * SentryEventRepository, each taken from a Provider. create() wraps the three Providers in a
 * factory. get() reads one value from each and passes them in that order to newInstance(), which
 * calls the SendSentryEventsUseCase constructor. The factory keeps no instance of its own, so
 * repeated get() calls build separate use cases.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SendSentryEventsUseCase_Factory implements Factory<SendSentryEventsUseCase> {
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<LocalLogRepository> localLogRepositoryProvider;

  private final Provider<SentryEventRepository> sentryEventRepositoryProvider;

  public SendSentryEventsUseCase_Factory(Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<SentryEventRepository> sentryEventRepositoryProvider) {
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.localLogRepositoryProvider = localLogRepositoryProvider;
    this.sentryEventRepositoryProvider = sentryEventRepositoryProvider;
  }

  @Override
  public SendSentryEventsUseCase get() {
    // The Providers are called here, not in the constructor, so dependencies are resolved only
    // when a use case is requested and never when the factory is created.
    return newInstance(dispatcherManagerProvider.get(), localLogRepositoryProvider.get(), sentryEventRepositoryProvider.get());
  }

  public static SendSentryEventsUseCase_Factory create(
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<SentryEventRepository> sentryEventRepositoryProvider) {
    return new SendSentryEventsUseCase_Factory(dispatcherManagerProvider, localLogRepositoryProvider, sentryEventRepositoryProvider);
  }

  // Static entry for callers that already hold all three dependencies; it bypasses the Providers
  // and passes the values to the constructor without any null check.
  public static SendSentryEventsUseCase newInstance(DispatcherManager dispatcherManager,
      LocalLogRepository localLogRepository,
      SentryEventRepository sentryEventRepository) {
    return new SendSentryEventsUseCase(dispatcherManager, localLogRepository, sentryEventRepository);
  }
}
