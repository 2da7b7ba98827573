/*
 * Builds MobileNumberVerificationViewModel instances by combining eight dependencies taken from
 * providers with a SavedStateHandle that the caller passes in on each call. Because the handle is
 * a per-call argument, this class does not implement Dagger's no-argument Factory; the Creator
 * implementation calls get(handle) instead. Providers are stored at construction and only resolved
 * when a view model is built, so no dependency is looked up until the first get. newInstance is
 * the single point that fixes the order of the constructor arguments.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MobileNumberVerificationViewModel_Factory {
    // Providers are stored as given and are not checked for null; a null provider fails with a
    // NullPointerException only when get(handle) first dereferences it.
    private final Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider;

    private final Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

    private final Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;

    private final Provider<SubmitCodeUseCase> submitCodeUseCaseProvider;

    private final Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

    private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    private final Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider;

    private final Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider;

    // Only stores the providers; no dependency is resolved here.
    public MobileNumberVerificationViewModel_Factory(
            Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
            Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
            Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider,
            Provider<SubmitCodeUseCase> submitCodeUseCaseProvider,
            Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
            Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
            Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider,
            Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider) {
        this.getUserPhoneNumberUseCaseProvider = getUserPhoneNumberUseCaseProvider;
        this.failIdentCaseUseCaseProvider = failIdentCaseUseCaseProvider;
        this.requestSecurityCodeUseCaseProvider = requestSecurityCodeUseCaseProvider;
        this.submitCodeUseCaseProvider = submitCodeUseCaseProvider;
        this.updateMobileNumberUseCaseProvider = updateMobileNumberUseCaseProvider;
        this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
        this.appendGermanyPrefixUseCaseProvider = appendGermanyPrefixUseCaseProvider;
        this.extractSmsCodeUseCaseProvider = extractSmsCodeUseCaseProvider;
    }

    // Resolves every provider once per call, so each call yields a distinct view model. Two calls
    // with the same handle give two view models that share whatever instances the providers hand
    // back, for example one scoped use case.
    public MobileNumberVerificationViewModel get(SavedStateHandle handle) {
        return newInstance(getUserPhoneNumberUseCaseProvider.get(), failIdentCaseUseCaseProvider.get(), requestSecurityCodeUseCaseProvider.get(), submitCodeUseCaseProvider.get(), updateMobileNumberUseCaseProvider.get(), phoneNumberUtilsProvider.get(), appendGermanyPrefixUseCaseProvider.get(), extractSmsCodeUseCaseProvider.get(), handle);
    }

    // Static entry point used when wiring the component; it performs no lookups and is equivalent
    // to calling the constructor.
    public static MobileNumberVerificationViewModel_Factory create(
            Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
            Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider,
            Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider,
            Provider<SubmitCodeUseCase> submitCodeUseCaseProvider,
            Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
            Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
            Provider<AppendGermanyPrefixUseCase> appendGermanyPrefixUseCaseProvider,
            Provider<ExtractSmsCodeUseCase> extractSmsCodeUseCaseProvider) {
        return new MobileNumberVerificationViewModel_Factory(getUserPhoneNumberUseCaseProvider, failIdentCaseUseCaseProvider, requestSecurityCodeUseCaseProvider, submitCodeUseCaseProvider, updateMobileNumberUseCaseProvider, phoneNumberUtilsProvider, appendGermanyPrefixUseCaseProvider, extractSmsCodeUseCaseProvider);
    }

    // Parameters mirror the view model constructor: the eight dependencies come first, in the same
    // order as the fields, and the handle comes last. Any change to that constructor's parameters
    // must be matched here and in get(handle).
    public static MobileNumberVerificationViewModel newInstance(
            GetUserPhoneNumberUseCase getUserPhoneNumberUseCase,
            FailIdentCaseUseCase failIdentCaseUseCase,
            RequestSecurityCodeUseCase requestSecurityCodeUseCase,
            SubmitCodeUseCase submitCodeUseCase,
            UpdateMobileNumberUseCase updateMobileNumberUseCase, PhoneNumberUtils phoneNumberUtils,
            AppendGermanyPrefixUseCase appendGermanyPrefixUseCase,
            ExtractSmsCodeUseCase extractSmsCodeUseCase, SavedStateHandle handle) {
        return new MobileNumberVerificationViewModel(getUserPhoneNumberUseCase, failIdentCaseUseCase, requestSecurityCodeUseCase, submitCodeUseCase, updateMobileNumberUseCase, phoneNumberUtils, appendGermanyPrefixUseCase, extractSmsCodeUseCase, handle);
    }
}
