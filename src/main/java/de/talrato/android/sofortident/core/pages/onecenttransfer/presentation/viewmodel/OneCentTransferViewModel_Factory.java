/*
 * Builds OneCentTransferViewModel instances from a single InitPaymentUseCase provider. It has no
 * Factory interface; OneCentTransferViewModel_Creator_Impl wraps it and exposes get as
 * Creator.create.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase.InitPaymentUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneCentTransferViewModel_Factory {
    private final Provider<InitPaymentUseCase> initPaymentUseCaseProvider;

    public OneCentTransferViewModel_Factory(Provider<InitPaymentUseCase> initPaymentUseCaseProvider) {
        this.initPaymentUseCaseProvider = initPaymentUseCaseProvider;
    }

    public static OneCentTransferViewModel_Factory create(
            Provider<InitPaymentUseCase> initPaymentUseCaseProvider) {
        return new OneCentTransferViewModel_Factory(initPaymentUseCaseProvider);
    }

    public static OneCentTransferViewModel newInstance(InitPaymentUseCase initPaymentUseCase) {
        return new OneCentTransferViewModel(initPaymentUseCase);
    }

    /**
     * Each call resolves the provider and returns a new view model, so two create calls never
     * share a view model instance.
     */
    public OneCentTransferViewModel get() {
        return newInstance(initPaymentUseCaseProvider.get());
    }
}
