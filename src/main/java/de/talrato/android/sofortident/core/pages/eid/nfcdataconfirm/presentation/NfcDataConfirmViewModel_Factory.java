/*
 * Builds NfcDataConfirmViewModel objects from five dependencies, each held as a Provider: the
 * data-confirm, confirm-data, terms-and-conditions and native-steps use cases, plus CookieUtils.
 * get() resolves every provider when it is called and passes the results to newInstance, the only
 * place that calls the view model constructor. create is a static form of the constructor that
 * stores the providers without resolving them. The class implements no Factory interface, so
 * callers either use it directly or through the Creator implementation that wraps it.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.ConfirmEidDataUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcDataConfirmUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcTermsAndConditionsUseCase;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcDataConfirmViewModel_Factory {
  // Providers are stored instead of instances, so each get() asks for its dependencies again;
  // whether that yields new or shared objects depends on how each provider was bound.
  private final Provider<GetEidNfcDataConfirmUseCase> getEidNfcDataConfirmUseCaseProvider;

  private final Provider<ConfirmEidDataUseCase> confirmEidDataUseCaseProvider;

  private final Provider<CookieUtils> cookieUtilsProvider;

  private final Provider<GetEidNfcTermsAndConditionsUseCase> getEidNfcTermsAndConditionsUseCaseProvider;

  private final Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

  // Only stores the five providers and calls none of them, so building the factory creates no use
  // case or CookieUtils.
  public NfcDataConfirmViewModel_Factory(
      Provider<GetEidNfcDataConfirmUseCase> getEidNfcDataConfirmUseCaseProvider,
      Provider<ConfirmEidDataUseCase> confirmEidDataUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<GetEidNfcTermsAndConditionsUseCase> getEidNfcTermsAndConditionsUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider) {
    this.getEidNfcDataConfirmUseCaseProvider = getEidNfcDataConfirmUseCaseProvider;
    this.confirmEidDataUseCaseProvider = confirmEidDataUseCaseProvider;
    this.cookieUtilsProvider = cookieUtilsProvider;
    this.getEidNfcTermsAndConditionsUseCaseProvider = getEidNfcTermsAndConditionsUseCaseProvider;
    this.getNativeStepsUseCaseProvider = getNativeStepsUseCaseProvider;
  }

  public NfcDataConfirmViewModel get() {
    // Resolves the providers left to right in constructor order, so if one provider throws,
    // creation stops and the later providers are never asked.
    return newInstance(getEidNfcDataConfirmUseCaseProvider.get(), confirmEidDataUseCaseProvider.get(), cookieUtilsProvider.get(), getEidNfcTermsAndConditionsUseCaseProvider.get(), getNativeStepsUseCaseProvider.get());
  }

  // Behaves the same as the public constructor: it forwards the five providers unresolved, so no
  // dependency is created until get() runs.
  public static NfcDataConfirmViewModel_Factory create(
      Provider<GetEidNfcDataConfirmUseCase> getEidNfcDataConfirmUseCaseProvider,
      Provider<ConfirmEidDataUseCase> confirmEidDataUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<GetEidNfcTermsAndConditionsUseCase> getEidNfcTermsAndConditionsUseCaseProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider) {
    return new NfcDataConfirmViewModel_Factory(getEidNfcDataConfirmUseCaseProvider, confirmEidDataUseCaseProvider, cookieUtilsProvider, getEidNfcTermsAndConditionsUseCaseProvider, getNativeStepsUseCaseProvider);
  }

  // Skips the providers and takes ready-made dependencies in the same order as the view model
  // constructor; get() relies on this method, so any change to the constructor signature means
  // updating both together.
  public static NfcDataConfirmViewModel newInstance(
      GetEidNfcDataConfirmUseCase getEidNfcDataConfirmUseCase,
      ConfirmEidDataUseCase confirmEidDataUseCase, CookieUtils cookieUtils,
      GetEidNfcTermsAndConditionsUseCase getEidNfcTermsAndConditionsUseCase,
      GetNativeStepsUseCase getNativeStepsUseCase) {
    return new NfcDataConfirmViewModel(getEidNfcDataConfirmUseCase, confirmEidDataUseCase, cookieUtils, getEidNfcTermsAndConditionsUseCase, getNativeStepsUseCase);
  }
}
