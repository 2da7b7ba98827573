/*
 * Builds TenantsWebViewViewModel instances from a GetCaseConfigUseCase provider. get() asks the
 * provider for a use case and passes it to newInstance, so each call yields a new view model,
 * while whether the use case is shared depends on the provider's binding.
 */
package de.talrato.android.sofortident.sdk.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TenantsWebViewViewModel_Factory {
  private final Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;

  public TenantsWebViewViewModel_Factory(Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider) {
    this.getCaseConfigUseCaseProvider = getCaseConfigUseCaseProvider;
  }

  public TenantsWebViewViewModel get() {
    return newInstance(getCaseConfigUseCaseProvider.get());
  }

  public static TenantsWebViewViewModel_Factory create(
      Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider) {
    return new TenantsWebViewViewModel_Factory(getCaseConfigUseCaseProvider);
  }

  /**
   * Skips the provider, for callers that already hold a use case.
   */
  public static TenantsWebViewViewModel newInstance(GetCaseConfigUseCase getCaseConfigUseCase) {
    return new TenantsWebViewViewModel(getCaseConfigUseCase);
  }
}
