/*
 * Builds IdConfirmViewModel instances from eight injected providers: date-to-string and
 * string-to-date conversion, edit-field validation, customer data update, confirmation and
 * retrieval, document retrieval, and cookie utilities. The constructor and create only store the
 * providers, and nothing is resolved until get is called. get then pulls one value from each
 * provider and passes them to newInstance in a fixed order. newInstance can also be called
 * directly with objects that are already built, bypassing the providers. The class does not
 * implement Dagger's Factory; in this code IdConfirmViewModel_Creator_Impl wraps it and exposes
 * get as Creator.create.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConfirmUserDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConvertStringToDateUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetCustomerDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetDocumentsUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase;
import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdConfirmViewModel_Factory {
    /**
     * Each field holds a provider rather than a value, so every get call asks each provider again.
     * Whether that returns a new object or a shared one depends on how the dependency is bound.
     */
    private final Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider;

    private final Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider;

    private final Provider<ValidateEditFieldsUseCase> validateEditFieldsUseCaseProvider;

    private final Provider<UpdateCustomerDataUseCase> updateCustomerDataUseCaseProvider;

    private final Provider<ConfirmUserDataUseCase> confirmUserDataUseCaseProvider;

    private final Provider<GetCustomerDataUseCase> getCustomerDataUseCaseProvider;

    private final Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

    private final Provider<CookieUtils> cookieUtilsProvider;

    public IdConfirmViewModel_Factory(Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider,
            Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider,
            Provider<ValidateEditFieldsUseCase> validateEditFieldsUseCaseProvider,
            Provider<UpdateCustomerDataUseCase> updateCustomerDataUseCaseProvider,
            Provider<ConfirmUserDataUseCase> confirmUserDataUseCaseProvider,
            Provider<GetCustomerDataUseCase> getCustomerDataUseCaseProvider,
            Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
            Provider<CookieUtils> cookieUtilsProvider) {
        this.convertDateToStringUseCaseProvider = convertDateToStringUseCaseProvider;
        this.convertStringToDateUseCaseProvider = convertStringToDateUseCaseProvider;
        this.validateEditFieldsUseCaseProvider = validateEditFieldsUseCaseProvider;
        this.updateCustomerDataUseCaseProvider = updateCustomerDataUseCaseProvider;
        this.confirmUserDataUseCaseProvider = confirmUserDataUseCaseProvider;
        this.getCustomerDataUseCaseProvider = getCustomerDataUseCaseProvider;
        this.getDocumentsUseCaseProvider = getDocumentsUseCaseProvider;
        this.cookieUtilsProvider = cookieUtilsProvider;
    }

    /**
     * Static equivalent of the constructor; it resolves no provider, so calling it while the
     * object graph is being wired triggers no dependency construction.
     */
    public static IdConfirmViewModel_Factory create(
            Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider,
            Provider<ConvertStringToDateUseCase> convertStringToDateUseCaseProvider,
            Provider<ValidateEditFieldsUseCase> validateEditFieldsUseCaseProvider,
            Provider<UpdateCustomerDataUseCase> updateCustomerDataUseCaseProvider,
            Provider<ConfirmUserDataUseCase> confirmUserDataUseCaseProvider,
            Provider<GetCustomerDataUseCase> getCustomerDataUseCaseProvider,
            Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider,
            Provider<CookieUtils> cookieUtilsProvider) {
        return new IdConfirmViewModel_Factory(convertDateToStringUseCaseProvider, convertStringToDateUseCaseProvider, validateEditFieldsUseCaseProvider, updateCustomerDataUseCaseProvider, confirmUserDataUseCaseProvider, getCustomerDataUseCaseProvider, getDocumentsUseCaseProvider, cookieUtilsProvider);
    }

    /**
     * All eight parameters have distinct types, so a call with the arguments in the wrong order
     * fails to compile instead of passing the wrong use case. The order must still match
     * IdConfirmViewModel's constructor.
     */
    public static IdConfirmViewModel newInstance(ConvertDateToStringUseCase convertDateToStringUseCase,
            ConvertStringToDateUseCase convertStringToDateUseCase,
            ValidateEditFieldsUseCase validateEditFieldsUseCase,
            UpdateCustomerDataUseCase updateCustomerDataUseCase,
            ConfirmUserDataUseCase confirmUserDataUseCase,
            GetCustomerDataUseCase getCustomerDataUseCase,
            GetDocumentsUseCase getDocumentsUseCase, CookieUtils cookieUtils) {
        return new IdConfirmViewModel(convertDateToStringUseCase, convertStringToDateUseCase, validateEditFieldsUseCase, updateCustomerDataUseCase, confirmUserDataUseCase, getCustomerDataUseCase, getDocumentsUseCase, cookieUtils);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved in field order,
     * from date-to-string conversion through cookie utilities. If any provider throws, no view
     * model is built. Each successful call returns a new view model.
     */
    public IdConfirmViewModel get() {
        return newInstance(convertDateToStringUseCaseProvider.get(), convertStringToDateUseCaseProvider.get(), validateEditFieldsUseCaseProvider.get(), updateCustomerDataUseCaseProvider.get(), confirmUserDataUseCaseProvider.get(), getCustomerDataUseCaseProvider.get(), getDocumentsUseCaseProvider.get(), cookieUtilsProvider.get());
    }
}
