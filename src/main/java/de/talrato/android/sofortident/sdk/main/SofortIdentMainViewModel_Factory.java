/*
 * Builds SofortIdentMainViewModel instances from eight dependencies. Seven are use cases for
 * storing the case id, user id and tenant scheme, extracting the host URL and environment,
 * cleaning logs and starting a session; the eighth is CookieUtils. get() resolves every provider
 * on each call and passes the values to newInstance, which calls the view model constructor, so
 * each get() returns a distinct view model. The class does not implement Factory;
 * SofortIdentMainViewModel_Creator_Impl wraps it and exposes get() through Creator.create().
 */
package de.talrato.android.sofortident.sdk.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase;
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SofortIdentMainViewModel_Factory {
  private final Provider<StoreCaseIdUseCase> storeCaseIdUseCaseProvider;

  private final Provider<StoreUserIdUseCase> storeUserIdUseCaseProvider;

  private final Provider<ExtractHostUrlUseCase> extractHostUrlUseCaseProvider;

  // The one dependency that is not a use case; it sits fourth in both the constructor and
  // newInstance argument order.
  private final Provider<CookieUtils> cookieUtilsProvider;

  private final Provider<ExtractEnvironmentUseCase> extractEnvironmentUseCaseProvider;

  // Log cleanup and session start come from the logger domain package, separate from the shared
  // domain use cases above.
  private final Provider<CleanLogsUseCase> cleanLogsUseCaseProvider;

  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<StoreTenantSchemeUseCase> storeTenantSchemeUseCaseProvider;

  // Only stores the providers; no use case is resolved here, so creating the factory builds no
  // part of the view model.
  public SofortIdentMainViewModel_Factory(
      Provider<StoreCaseIdUseCase> storeCaseIdUseCaseProvider,
      Provider<StoreUserIdUseCase> storeUserIdUseCaseProvider,
      Provider<ExtractHostUrlUseCase> extractHostUrlUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<ExtractEnvironmentUseCase> extractEnvironmentUseCaseProvider,
      Provider<CleanLogsUseCase> cleanLogsUseCaseProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<StoreTenantSchemeUseCase> storeTenantSchemeUseCaseProvider) {
    this.storeCaseIdUseCaseProvider = storeCaseIdUseCaseProvider;
    this.storeUserIdUseCaseProvider = storeUserIdUseCaseProvider;
    this.extractHostUrlUseCaseProvider = extractHostUrlUseCaseProvider;
    this.cookieUtilsProvider = cookieUtilsProvider;
    this.extractEnvironmentUseCaseProvider = extractEnvironmentUseCaseProvider;
    this.cleanLogsUseCaseProvider = cleanLogsUseCaseProvider;
    this.startSessionUseCaseProvider = startSessionUseCaseProvider;
    this.storeTenantSchemeUseCaseProvider = storeTenantSchemeUseCaseProvider;
  }

  // Calls every provider on each invocation, left to right. Whether two view models share a use
  // case instance depends on how each provider is scoped, which this class does not decide.
  public SofortIdentMainViewModel get() {
    return newInstance(storeCaseIdUseCaseProvider.get(), storeUserIdUseCaseProvider.get(), extractHostUrlUseCaseProvider.get(), cookieUtilsProvider.get(), extractEnvironmentUseCaseProvider.get(), cleanLogsUseCaseProvider.get(), startSessionUseCaseProvider.get(), storeTenantSchemeUseCaseProvider.get());
  }

  // Static counterpart to the constructor, with the same parameter order.
  public static SofortIdentMainViewModel_Factory create(
      Provider<StoreCaseIdUseCase> storeCaseIdUseCaseProvider,
      Provider<StoreUserIdUseCase> storeUserIdUseCaseProvider,
      Provider<ExtractHostUrlUseCase> extractHostUrlUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<ExtractEnvironmentUseCase> extractEnvironmentUseCaseProvider,
      Provider<CleanLogsUseCase> cleanLogsUseCaseProvider,
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<StoreTenantSchemeUseCase> storeTenantSchemeUseCaseProvider) {
    return new SofortIdentMainViewModel_Factory(storeCaseIdUseCaseProvider, storeUserIdUseCaseProvider, extractHostUrlUseCaseProvider, cookieUtilsProvider, extractEnvironmentUseCaseProvider, cleanLogsUseCaseProvider, startSessionUseCaseProvider, storeTenantSchemeUseCaseProvider);
  }

  // Constructs the view model from values the caller already holds, without any providers. The
  // eight arguments follow the view model constructor's order, and because all eight types differ,
  // a swapped argument fails to compile rather than wiring the wrong dependency.
  public static SofortIdentMainViewModel newInstance(StoreCaseIdUseCase storeCaseIdUseCase,
      StoreUserIdUseCase storeUserIdUseCase, ExtractHostUrlUseCase extractHostUrlUseCase,
      CookieUtils cookieUtils, ExtractEnvironmentUseCase extractEnvironmentUseCase,
      CleanLogsUseCase cleanLogsUseCase, StartSessionUseCase startSessionUseCase,
      StoreTenantSchemeUseCase storeTenantSchemeUseCase) {
    return new SofortIdentMainViewModel(storeCaseIdUseCase, storeUserIdUseCase, extractHostUrlUseCase, cookieUtils, extractEnvironmentUseCase, cleanLogsUseCase, startSessionUseCase, storeTenantSchemeUseCase);
  }
}
