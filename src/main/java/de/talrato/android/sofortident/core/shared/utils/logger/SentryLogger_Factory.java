/*
 * Dagger factory for SentryLogger holding four Providers: crash storage, message storage, session
 * error increment use cases and a CoroutineScope. get() resolves them and passes them to
 * newInstance in the order crash, message, session error, scope, which is the SentryLogger
 * constructor's order.
 */
package de.talrato.android.sofortident.core.shared.utils.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class SentryLogger_Factory implements Factory<SentryLogger> {
  private final Provider<StoreLogCrashUseCase> storeLogCrashUseCaseProvider;

  private final Provider<StoreLogMessageUseCase> storeLogMessageUseCaseProvider;

  private final Provider<IncrementSessionErrorUseCase> incrementSessionErrorUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public SentryLogger_Factory(Provider<StoreLogCrashUseCase> storeLogCrashUseCaseProvider,
      Provider<StoreLogMessageUseCase> storeLogMessageUseCaseProvider,
      Provider<IncrementSessionErrorUseCase> incrementSessionErrorUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.storeLogCrashUseCaseProvider = storeLogCrashUseCaseProvider;
    this.storeLogMessageUseCaseProvider = storeLogMessageUseCaseProvider;
    this.incrementSessionErrorUseCaseProvider = incrementSessionErrorUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SentryLogger get() {
    // Java evaluates these arguments left to right, so providers are queried in parameter order on
    // every call; if one throws, no logger is built and later providers are never asked.
    return newInstance(storeLogCrashUseCaseProvider.get(), storeLogMessageUseCaseProvider.get(), incrementSessionErrorUseCaseProvider.get(), scopeProvider.get());
  }

  // Returns a new factory each call, holding the four providers unchanged.
  public static SentryLogger_Factory create(Provider<StoreLogCrashUseCase> storeLogCrashUseCaseProvider,
      Provider<StoreLogMessageUseCase> storeLogMessageUseCaseProvider,
      Provider<IncrementSessionErrorUseCase> incrementSessionErrorUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new SentryLogger_Factory(storeLogCrashUseCaseProvider, storeLogMessageUseCaseProvider, incrementSessionErrorUseCaseProvider, scopeProvider);
  }

  // Each parameter has a distinct type, so passing them in the wrong order would not compile.
  public static SentryLogger newInstance(StoreLogCrashUseCase storeLogCrashUseCase,
      StoreLogMessageUseCase storeLogMessageUseCase,
      IncrementSessionErrorUseCase incrementSessionErrorUseCase, CoroutineScope scope) {
    return new SentryLogger(storeLogCrashUseCase, storeLogMessageUseCase, incrementSessionErrorUseCase, scope);
  }
}
