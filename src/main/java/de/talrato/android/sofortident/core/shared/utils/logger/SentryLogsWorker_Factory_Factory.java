/*
 * Dagger factory that produces SentryLogsWorker.Factory objects, passing along the Provider for
 * SendSentryEventsUseCase itself instead of a resolved use case.
 */
package de.talrato.android.sofortident.core.shared.utils.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class SentryLogsWorker_Factory_Factory implements Factory<SentryLogsWorker.Factory> {
  private final Provider<SendSentryEventsUseCase> sentryEventsUseCaseProvider;

  public SentryLogsWorker_Factory_Factory(
      Provider<SendSentryEventsUseCase> sentryEventsUseCaseProvider) {
    this.sentryEventsUseCaseProvider = sentryEventsUseCaseProvider;
  }

  @Override
  public SentryLogsWorker.Factory get() {
    // Hands the Provider through unresolved; this get() never calls it, so when the use case is
    // obtained depends on SentryLogsWorker.Factory.
    return newInstance(sentryEventsUseCaseProvider);
  }

  public static SentryLogsWorker_Factory_Factory create(
      Provider<SendSentryEventsUseCase> sentryEventsUseCaseProvider) {
    return new SentryLogsWorker_Factory_Factory(sentryEventsUseCaseProvider);
  }

  // Also usable directly with any Provider, which is how a different use case can be supplied.
  public static SentryLogsWorker.Factory newInstance(
      Provider<SendSentryEventsUseCase> sentryEventsUseCaseProvider) {
    return new SentryLogsWorker.Factory(sentryEventsUseCaseProvider);
  }
}
