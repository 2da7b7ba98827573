/*
 * Dagger factory that produces SentrySessionWorker.Factory objects, giving each one the Provider
 * for PerformSendingStoredDataUseCase rather than an instance.
 */
package de.talrato.android.sofortident.core.shared.utils.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class SentrySessionWorker_Factory_Factory implements Factory<SentrySessionWorker.Factory> {
  private final Provider<PerformSendingStoredDataUseCase> sendSentrySessionUseCaseProvider;

  public SentrySessionWorker_Factory_Factory(
      Provider<PerformSendingStoredDataUseCase> sendSentrySessionUseCaseProvider) {
    this.sendSentrySessionUseCaseProvider = sendSentrySessionUseCaseProvider;
  }

  @Override
  public SentrySessionWorker.Factory get() {
    // Passes the Provider unresolved; this method never calls its get, so obtaining the use case
    // is left to SentrySessionWorker.Factory.
    return newInstance(sendSentrySessionUseCaseProvider);
  }

  public static SentrySessionWorker_Factory_Factory create(
      Provider<PerformSendingStoredDataUseCase> sendSentrySessionUseCaseProvider) {
    return new SentrySessionWorker_Factory_Factory(sendSentrySessionUseCaseProvider);
  }

  // Each call builds a new SentrySessionWorker.Factory, even for the same Provider.
  public static SentrySessionWorker.Factory newInstance(
      Provider<PerformSendingStoredDataUseCase> sendSentrySessionUseCaseProvider) {
    return new SentrySessionWorker.Factory(sendSentrySessionUseCaseProvider);
  }
}
