/*
 * Builds EidEntryViewModel objects from three use cases: one that gets the entry page, one that
 * fetches the eid token and one that starts authentication. create or the constructor stores their
 * providers. get reads all three providers, and newInstance passes the values in that order to the
 * view model constructor. Each get yields a new view model.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.GetEidEntryPageUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EidEntryViewModel_Factory implements Factory<EidEntryViewModel> {
  private final Provider<GetEidEntryPageUseCase> getEidEntryPageUseCaseProvider;

  private final Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider;

  /**
   * Supplies the authentication use case, whose constructor takes only an EidWorkflow.
   */
  private final Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider;

  public EidEntryViewModel_Factory(Provider<GetEidEntryPageUseCase> getEidEntryPageUseCaseProvider,
      Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider,
      Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider) {
    this.getEidEntryPageUseCaseProvider = getEidEntryPageUseCaseProvider;
    this.fetchEidTokenUseCaseProvider = fetchEidTokenUseCaseProvider;
    this.startEidAuthenticationUseCaseProvider = startEidAuthenticationUseCaseProvider;
  }

  @Override
  public EidEntryViewModel get() {
    // The providers are read left to right, matching the constructor's parameter order: entry page
    // use case, then token use case, then authentication use case. If any provider throws, no view
    // model is created.
    return newInstance(getEidEntryPageUseCaseProvider.get(), fetchEidTokenUseCaseProvider.get(), startEidAuthenticationUseCaseProvider.get());
  }

  public static EidEntryViewModel_Factory create(
      Provider<GetEidEntryPageUseCase> getEidEntryPageUseCaseProvider,
      Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider,
      Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider) {
    return new EidEntryViewModel_Factory(getEidEntryPageUseCaseProvider, fetchEidTokenUseCaseProvider, startEidAuthenticationUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three use cases.
   */
  public static EidEntryViewModel newInstance(GetEidEntryPageUseCase getEidEntryPageUseCase,
      FetchEidTokenUseCase fetchEidTokenUseCase,
      StartEidAuthenticationUseCase startEidAuthenticationUseCase) {
    return new EidEntryViewModel(getEidEntryPageUseCase, fetchEidTokenUseCase, startEidAuthenticationUseCase);
  }
}
