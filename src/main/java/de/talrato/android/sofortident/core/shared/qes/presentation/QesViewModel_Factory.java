/*
 * Builds QesViewModel in two stages: the graph first hands twelve providers to create or the
 * constructor, and only later does a caller pass the SavedStateHandle to get. The factory keeps
 * providers rather than values, so each dependency is resolved at the moment a view model is
 * requested, not when the factory is made. get resolves every provider and forwards the results to
 * newInstance, which is the single place that calls the QesViewModel constructor. The parameter
 * order is the same across create, the constructor and newInstance.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.GetContractSignUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.RequestQesTanUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.SignIdentCaseDocumentsUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;

import javax.inject.Provider;

/**
 * This is not a Dagger Factory and has no no-arg get, because the SavedStateHandle is only known when the
 * creator is called. Callers reach it through QesViewModel_Creator_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QesViewModel_Factory {
  /**
   * Each provider field is read only inside get, and its position in the field list matches its
   * argument position in the QesViewModel constructor.
   */
  private final Provider<GetContractSignUseCase> getContractSignUseCaseProvider;

  private final Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider;

  private final Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider;

  private final Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider;

  private final Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

  private final Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

  /**
   * Typed as the CookieUtils interface, so get receives whatever implementation the graph binds to
   * that interface.
   */
  private final Provider<CookieUtils> cookieUtilsProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  private final Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

  /**
   * Resolved like the others; the misspelt-looking type name is used exactly as declared, so
   * imports and bindings must match it.
   */
  private final Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

  private final Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider;

  private final Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds no use case. Nothing
   * is checked for null here; a null provider shows up only as a NullPointerException once get is
   * called.
   */
  public QesViewModel_Factory(Provider<GetContractSignUseCase> getContractSignUseCaseProvider,
      Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider,
      Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider,
      Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider,
      Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider,
      Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider) {
    // Plain field assignments; after construction the twelve references never change, so one
    // factory can serve any number of get calls.
    this.getContractSignUseCaseProvider = getContractSignUseCaseProvider;
    this.getHostUrlWithSchemeUseCaseProvider = getHostUrlWithSchemeUseCaseProvider;
    this.requestQesTanUseCaseProvider = requestQesTanUseCaseProvider;
    this.signIdentCaseDocumentsUseCaseProvider = signIdentCaseDocumentsUseCaseProvider;
    this.updateMobileNumberUseCaseProvider = updateMobileNumberUseCaseProvider;
    this.failIdentCaseUseCaseProvider = failIdentCaseUseCaseProvider;
    this.cookieUtilsProvider = cookieUtilsProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.getNativeStepsUseCaseProvider = getNativeStepsUseCaseProvider;
    this.isEidFLowUseCaseProvider = isEidFLowUseCaseProvider;
    this.appendGermanyPrefixUseCaseProvider = appendGermanyPrefixUseCaseProvider;
    this.extractSmsCodeUseCaseProvider = extractSmsCodeUseCaseProvider;
  }

  /**
   * Pulls all twelve dependencies from their providers in constructor order and appends the
   * caller's SavedStateHandle last. An unscoped binding yields a fresh instance for every view model built.
   */
  public QesViewModel get(SavedStateHandle extras) {
    // Java evaluates arguments left to right, so providers are called in the listed order. If one
    // throws, the later providers are not called and no view model is built.
    return newInstance(getContractSignUseCaseProvider.get(), getHostUrlWithSchemeUseCaseProvider.get(), requestQesTanUseCaseProvider.get(), signIdentCaseDocumentsUseCaseProvider.get(), updateMobileNumberUseCaseProvider.get(), failIdentCaseUseCaseProvider.get(), cookieUtilsProvider.get(), phoneNumberUtilsProvider.get(), getNativeStepsUseCaseProvider.get(), isEidFLowUseCaseProvider.get(), appendGermanyPrefixUseCaseProvider.get(), extractSmsCodeUseCaseProvider.get(), extras);
  }

  /**
   * Static equivalent of the constructor. Each call returns a new factory, and two factories made
   * from the same providers stay independent of each other.
   */
  public static QesViewModel_Factory create(
      Provider<GetContractSignUseCase> getContractSignUseCaseProvider,
      Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider,
      Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider,
      Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
      Provider<CookieUtils> cookieUtilsProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider,
      Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider,
      Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider) {
    return new QesViewModel_Factory(getContractSignUseCaseProvider, getHostUrlWithSchemeUseCaseProvider, requestQesTanUseCaseProvider, signIdentCaseDocumentsUseCaseProvider, updateMobileNumberUseCaseProvider, failIdentCaseUseCaseProvider, cookieUtilsProvider, phoneNumberUtilsProvider, getNativeStepsUseCaseProvider, isEidFLowUseCaseProvider, appendGermanyPrefixUseCaseProvider, extractSmsCodeUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values without touching any provider. The SavedStateHandle must
   * stay the last argument so it matches the QesViewModel constructor.
   */
  public static QesViewModel newInstance(GetContractSignUseCase getContractSignUseCase,
      GetHostUrlWithSchemeUseCase getHostUrlWithSchemeUseCase,
      RequestQesTanUseCase requestQesTanUseCase,
      SignIdentCaseDocumentsUseCase signIdentCaseDocumentsUseCase,
      UpdateMobileNumberUseCase updateMobileNumberUseCase,
      FailIdentCaseUseCase failIdentCaseUseCase, CookieUtils cookieUtils,
      PhoneNumberUtils phoneNumberUtils, GetNativeStepsUseCase getNativeStepsUseCase,
      IsEidFLowUseCase isEidFLowUseCase, AppendGermanyPrefixUseCase appendGermanyPrefixUseCase,
      ExtractSmsCodeUseCase extractSmsCodeUseCase, SavedStateHandle $savedState) {
    // The handle is passed through as given, with no null check at this level.
    return new QesViewModel(getContractSignUseCase, getHostUrlWithSchemeUseCase, requestQesTanUseCase, signIdentCaseDocumentsUseCase, updateMobileNumberUseCase, failIdentCaseUseCase, cookieUtils, phoneNumberUtils, getNativeStepsUseCase, isEidFLowUseCase, appendGermanyPrefixUseCase, extractSmsCodeUseCase, $savedState);
  }
}
