/*
 * Dagger factory for AusweisSdkMock, which needs a CoroutineScope and a
 * FetchResultSessionIdUseCase. It keeps one provider for each and, on get(), resolves both and
 * passes them in constructor order to newInstance(), which calls the constructor.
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
public final class AusweisSdkMock_Factory implements Factory<AusweisSdkMock> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider;

  public AusweisSdkMock_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.fetchResultSessionIdUseCaseProvider = fetchResultSessionIdUseCaseProvider;
  }

  @Override
  public AusweisSdkMock get() {
    // Providers are resolved in argument order, scope first; each get() yields a new
    // AusweisSdkMock even when the providers return shared objects.
    return newInstance(coroutineScopeProvider.get(), fetchResultSessionIdUseCaseProvider.get());
  }

  public static AusweisSdkMock_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider) {
    return new AusweisSdkMock_Factory(coroutineScopeProvider, fetchResultSessionIdUseCaseProvider);
  }

  /**
   * Static path that skips providers; the argument order must match the AusweisSdkMock
   * constructor, scope then use case.
   */
  public static AusweisSdkMock newInstance(CoroutineScope coroutineScope,
      FetchResultSessionIdUseCase fetchResultSessionIdUseCase) {
    return new AusweisSdkMock(coroutineScope, fetchResultSessionIdUseCase);
  }
}
