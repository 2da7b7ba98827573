/*
 * Dagger factory for AusweisSdkSkip with the same two dependencies, a CoroutineScope and a
 * FetchResultSessionIdUseCase. Both providers are stored at construction and resolved on every
 * get(), and the resulting objects go through newInstance() into the AusweisSdkSkip constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AusweisSdkSkip_Factory implements Factory<AusweisSdkSkip> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider;

  public AusweisSdkSkip_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.fetchResultSessionIdUseCaseProvider = fetchResultSessionIdUseCaseProvider;
  }

  @Override
  public AusweisSdkSkip get() {
    // A fresh AusweisSdkSkip is built per call; only the provider scopes decide whether the
    // coroutine scope or use case is reused between instances.
    return newInstance(coroutineScopeProvider.get(), fetchResultSessionIdUseCaseProvider.get());
  }

  public static AusweisSdkSkip_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider) {
    return new AusweisSdkSkip_Factory(coroutineScopeProvider, fetchResultSessionIdUseCaseProvider);
  }

  /**
   * Direct construction without providers; changing the AusweisSdkSkip constructor signature
   * requires matching this parameter order.
   */
  public static AusweisSdkSkip newInstance(CoroutineScope coroutineScope,
      FetchResultSessionIdUseCase fetchResultSessionIdUseCase) {
    return new AusweisSdkSkip(coroutineScope, fetchResultSessionIdUseCase);
  }
}
