/*
 * Builds EntryViewModel instances from five use cases, each obtained from its own Provider. The
 * instance method get() pulls one value from every provider and passes them to newInstance, which
 * calls the EntryViewModel constructor. EntryViewModel_Creator_Impl calls get() for each view
 * model it creates. The constructor and create() only store the providers, so dependencies are
 * looked up when get() runs, not when the factory is built.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.shared.domain.IsNativeScannerSupportedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntryViewModel_Factory {
  /**
   * The five provider fields are read only in get(). Whether they yield a new or a shared use case
   * per call is decided by the bindings that supply them, not by this class.
   */
  private final Provider<GetEntryPageUseCase> getEntryPageUseCaseProvider;

  private final Provider<FetchTenantDocumentsStateUseCase> fetchTenantDocumentsStateUseCaseProvider;

  private final Provider<IsNativeScannerSupportedUseCase> isNativeScannerSupportedUseCaseProvider;

  private final Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider;

  private final Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider;

  public EntryViewModel_Factory(Provider<GetEntryPageUseCase> getEntryPageUseCaseProvider,
      Provider<FetchTenantDocumentsStateUseCase> fetchTenantDocumentsStateUseCaseProvider,
      Provider<IsNativeScannerSupportedUseCase> isNativeScannerSupportedUseCaseProvider,
      Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider,
      Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider) {
    this.getEntryPageUseCaseProvider = getEntryPageUseCaseProvider;
    this.fetchTenantDocumentsStateUseCaseProvider = fetchTenantDocumentsStateUseCaseProvider;
    this.isNativeScannerSupportedUseCaseProvider = isNativeScannerSupportedUseCaseProvider;
    this.setSecurityCodeRequestedUseCaseProvider = setSecurityCodeRequestedUseCaseProvider;
    this.remainingSmsResendTrialsUseCaseProvider = remainingSmsResendTrialsUseCaseProvider;
  }

  /**
   * Providers are queried left to right in constructor-parameter order. A provider that throws
   * stops the call before later providers run and before EntryViewModel is built. Every successful
   * call constructs a new EntryViewModel.
   */
  public EntryViewModel get() {
    return newInstance(getEntryPageUseCaseProvider.get(), fetchTenantDocumentsStateUseCaseProvider.get(), isNativeScannerSupportedUseCaseProvider.get(), setSecurityCodeRequestedUseCaseProvider.get(), remainingSmsResendTrialsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order; nothing is
   * resolved until get() runs.
   */
  public static EntryViewModel_Factory create(
      Provider<GetEntryPageUseCase> getEntryPageUseCaseProvider,
      Provider<FetchTenantDocumentsStateUseCase> fetchTenantDocumentsStateUseCaseProvider,
      Provider<IsNativeScannerSupportedUseCase> isNativeScannerSupportedUseCaseProvider,
      Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider,
      Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider) {
    return new EntryViewModel_Factory(getEntryPageUseCaseProvider, fetchTenantDocumentsStateUseCaseProvider, isNativeScannerSupportedUseCaseProvider, setSecurityCodeRequestedUseCaseProvider, remainingSmsResendTrialsUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold the five
   * use case instances; get() also ends here.
   */
  public static EntryViewModel newInstance(GetEntryPageUseCase getEntryPageUseCase,
      FetchTenantDocumentsStateUseCase fetchTenantDocumentsStateUseCase,
      IsNativeScannerSupportedUseCase isNativeScannerSupportedUseCase,
      SetSecurityCodeRequestedUseCase setSecurityCodeRequestedUseCase,
      RemainingSmsResendTrialsUseCase remainingSmsResendTrialsUseCase) {
    return new EntryViewModel(getEntryPageUseCase, fetchTenantDocumentsStateUseCase, isNativeScannerSupportedUseCase, setSecurityCodeRequestedUseCase, remainingSmsResendTrialsUseCase);
  }
}
