/*
 * Builds ConfigLoaderViewModel instances from two providers, one for FetchCaseConfigUseCase and
 * one for IsEidFLowUseCase. The constructor only stores the providers. get asks each provider for
 * a value and passes both to newInstance, which is the only place here that calls the view model's
 * constructor, always with the same argument order.
 */
package de.talrato.android.sofortident.core.pages.config.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigLoaderViewModel_Factory {
  /**
   * Supplies the FetchCaseConfigUseCase that becomes the view model's first constructor argument.
   */
  private final Provider<FetchCaseConfigUseCase> getTenantConfigUseCaseProvider;

  private final Provider<IsEidFLowUseCase> isEidFlowUseCaseProvider;

  public ConfigLoaderViewModel_Factory(
      Provider<FetchCaseConfigUseCase> getTenantConfigUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFlowUseCaseProvider) {
    this.getTenantConfigUseCaseProvider = getTenantConfigUseCaseProvider;
    this.isEidFlowUseCaseProvider = isEidFlowUseCaseProvider;
  }

  public ConfigLoaderViewModel get() {
    // The providers are queried on every call, not at construction, so whether two view models
    // share a use case depends on how each provider is scoped.
    return newInstance(getTenantConfigUseCaseProvider.get(), isEidFlowUseCaseProvider.get());
  }

  public static ConfigLoaderViewModel_Factory create(
      Provider<FetchCaseConfigUseCase> getTenantConfigUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFlowUseCaseProvider) {
    return new ConfigLoaderViewModel_Factory(getTenantConfigUseCaseProvider, isEidFlowUseCaseProvider);
  }

  /**
   * Takes resolved instances instead of providers, so a view model can be built from use cases
   * that are already in hand.
   */
  public static ConfigLoaderViewModel newInstance(FetchCaseConfigUseCase getTenantConfigUseCase,
      IsEidFLowUseCase isEidFlowUseCase) {
    return new ConfigLoaderViewModel(getTenantConfigUseCase, isEidFlowUseCase);
  }
}
