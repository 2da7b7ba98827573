/*
 * Builds ExternalTenantsNavController objects for the Dagger object graph from seven use-case
 * providers. The constructor only stores the providers. Each get() call then asks every provider
 * for a value and passes the results to newInstance, which calls the controller's constructor. The
 * factory keeps no controller of its own, so whether callers share one controller depends on how
 * the graph wraps this factory.
 */
package de.talrato.android.sofortident.sdk.navigation.controller;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.IsValidWebUrlUseCase;
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalTenantsNavController_Factory implements Factory<ExternalTenantsNavController> {
  /**
   * Each provider field is read only inside get(), so a dependency is looked up when a controller
   * is built, not when the factory is created.
   */
  private final Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider;

  private final Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider;

  private final Provider<GetEntryPageUrlUseCase> getEntryPageUrlUseCaseProvider;

  private final Provider<ReportNavigationUseCase> reportNavigationUseCaseProvider;

  private final Provider<FinishSessionUseCase> finishSessionUseCaseProvider;

  private final Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

  private final Provider<IsValidWebUrlUseCase> isValidWebUrlUseCaseProvider;

  /**
   * The providers are stored without being called and are not checked for null; a null provider
   * would only fail once get() runs.
   */
  public ExternalTenantsNavController_Factory(
      Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider,
      Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider,
      Provider<GetEntryPageUrlUseCase> getEntryPageUrlUseCaseProvider,
      Provider<ReportNavigationUseCase> reportNavigationUseCaseProvider,
      Provider<FinishSessionUseCase> finishSessionUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider,
      Provider<IsValidWebUrlUseCase> isValidWebUrlUseCaseProvider) {
    this.getHostUrlWithSchemeUseCaseProvider = getHostUrlWithSchemeUseCaseProvider;
    this.getPageTypeUseCaseProvider = getPageTypeUseCaseProvider;
    this.getEntryPageUrlUseCaseProvider = getEntryPageUrlUseCaseProvider;
    this.reportNavigationUseCaseProvider = reportNavigationUseCaseProvider;
    this.finishSessionUseCaseProvider = finishSessionUseCaseProvider;
    this.isEidFLowUseCaseProvider = isEidFLowUseCaseProvider;
    this.isValidWebUrlUseCaseProvider = isValidWebUrlUseCaseProvider;
  }

  /**
   * Static entry point for the graph; each call returns a new factory, unlike the no-argument
   * factories in this package, which return one shared instance.
   */
  public static ExternalTenantsNavController_Factory create(
      Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider,
      Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider,
      Provider<GetEntryPageUrlUseCase> getEntryPageUrlUseCaseProvider,
      Provider<ReportNavigationUseCase> reportNavigationUseCaseProvider,
      Provider<FinishSessionUseCase> finishSessionUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider,
      Provider<IsValidWebUrlUseCase> isValidWebUrlUseCaseProvider) {
    return new ExternalTenantsNavController_Factory(getHostUrlWithSchemeUseCaseProvider, getPageTypeUseCaseProvider, getEntryPageUrlUseCaseProvider, reportNavigationUseCaseProvider, finishSessionUseCaseProvider, isEidFLowUseCaseProvider, isValidWebUrlUseCaseProvider);
  }

  /**
   * Calls the controller constructor directly, so code that already holds the seven use cases can
   * build a controller without going through providers.
   */
  public static ExternalTenantsNavController newInstance(
      GetHostUrlWithSchemeUseCase getHostUrlWithSchemeUseCase, GetPageTypeUseCase getPageTypeUseCase,
      GetEntryPageUrlUseCase getEntryPageUrlUseCase, ReportNavigationUseCase reportNavigationUseCase,
      FinishSessionUseCase finishSessionUseCase, IsEidFLowUseCase isEidFLowUseCase,
      IsValidWebUrlUseCase isValidWebUrlUseCase) {
    return new ExternalTenantsNavController(getHostUrlWithSchemeUseCase, getPageTypeUseCase, getEntryPageUrlUseCase, reportNavigationUseCase, finishSessionUseCase, isEidFLowUseCase, isValidWebUrlUseCase);
  }

  @Override
  public ExternalTenantsNavController get() {
    // The providers are queried left to right in parameter order; if one throws, the later ones
    // are never queried and no controller is built.
    return newInstance(getHostUrlWithSchemeUseCaseProvider.get(), getPageTypeUseCaseProvider.get(), getEntryPageUrlUseCaseProvider.get(), reportNavigationUseCaseProvider.get(), finishSessionUseCaseProvider.get(), isEidFLowUseCaseProvider.get(), isValidWebUrlUseCaseProvider.get());
  }
}
