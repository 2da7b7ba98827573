/*
 * Dagger factory that builds a GraylogBatchLogger from a CoroutineScope and a StoreGraylogUseCase,
 * each obtained through its own Provider.
 */
package de.talrato.android.sofortident.core.shared.utils.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes"
})
public final class GraylogBatchLogger_Factory implements Factory<GraylogBatchLogger> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<StoreGraylogUseCase> storeGraylogUseCaseProvider;

  public GraylogBatchLogger_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<StoreGraylogUseCase> storeGraylogUseCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.storeGraylogUseCaseProvider = storeGraylogUseCaseProvider;
  }

  @Override
  public GraylogBatchLogger get() {
    // Each call asks both providers again and builds a new logger; whether the scope or use case
    // is shared depends on those providers.
    return newInstance(scopeProvider.get(), storeGraylogUseCaseProvider.get());
  }

  // A new factory per call, since it must keep the given providers, unlike the holder singleton
  // used for ConsoleLogger.
  public static GraylogBatchLogger_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<StoreGraylogUseCase> storeGraylogUseCaseProvider) {
    return new GraylogBatchLogger_Factory(scopeProvider, storeGraylogUseCaseProvider);
  }

  // Takes ready dependencies, so code can build a logger directly without Providers.
  public static GraylogBatchLogger newInstance(CoroutineScope scope,
      StoreGraylogUseCase storeGraylogUseCase) {
    return new GraylogBatchLogger(scope, storeGraylogUseCase);
  }
}
