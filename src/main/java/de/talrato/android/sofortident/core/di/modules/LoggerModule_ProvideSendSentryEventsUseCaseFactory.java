/*
 * Assembles a SendSentryEventsUseCase from a DispatcherManager, a LocalLogRepository and a
 * SentryEventRepository by passing them to LoggerModule.provideSendSentryEventsUseCase. Each
 * dependency is held as a Provider and resolved only inside get. They are resolved in the order
 * dispatcher, local log repository, Sentry event repository, and the results feed the static
 * provideSendSentryEventsUseCase. A component that already holds all three objects may call that
 * static method directly and skip the instance and its providers.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideSendSentryEventsUseCaseFactory implements Factory<SendSentryEventsUseCase> {
  private final LoggerModule module;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<LocalLogRepository> localLogRepositoryProvider;

  private final Provider<SentryEventRepository> sentryEventRepositoryProvider;

  // All four arguments are stored unchanged and no provider is called here, so none of the three
  // bindings is resolved until get.
  public LoggerModule_ProvideSendSentryEventsUseCaseFactory(LoggerModule module,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<SentryEventRepository> sentryEventRepositoryProvider) {
    this.module = module;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.localLogRepositoryProvider = localLogRepositoryProvider;
    this.sentryEventRepositoryProvider = sentryEventRepositoryProvider;
  }

  @Override
  public SendSentryEventsUseCase get() {
    // Every call resolves all three providers again and calls the module again, since this class
    // keeps no earlier result. The argument order must match the module method's parameters:
    // dispatcher, then local log repository, then Sentry event repository.
    return provideSendSentryEventsUseCase(module, dispatcherManagerProvider.get(), localLogRepositoryProvider.get(), sentryEventRepositoryProvider.get());
  }

  public static LoggerModule_ProvideSendSentryEventsUseCaseFactory create(LoggerModule module,
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalLogRepository> localLogRepositoryProvider,
      Provider<SentryEventRepository> sentryEventRepositoryProvider) {
    return new LoggerModule_ProvideSendSentryEventsUseCaseFactory(module, dispatcherManagerProvider, localLogRepositoryProvider, sentryEventRepositoryProvider);
  }

  public static SendSentryEventsUseCase provideSendSentryEventsUseCase(LoggerModule instance,
      DispatcherManager dispatcherManager, LocalLogRepository localLogRepository,
      SentryEventRepository sentryEventRepository) {
    // Throws NullPointerException if the module hands back null, so a missing use case surfaces at
    // provision time and not later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSendSentryEventsUseCase(dispatcherManager, localLogRepository, sentryEventRepository));
  }
}
