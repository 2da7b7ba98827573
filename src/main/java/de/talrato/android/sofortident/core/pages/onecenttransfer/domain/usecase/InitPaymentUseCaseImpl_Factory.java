/*
 * Supplies InitPaymentUseCaseImpl instances to Dagger by combining a PaymentRepository with a
 * GetCaseIdUseCase, each taken from its own provider. Construction resolves nothing; the providers
 * are queried only when get is called.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.repository.PaymentRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitPaymentUseCaseImpl_Factory implements Factory<InitPaymentUseCaseImpl> {
    /**
     * Both providers are stored unresolved, so building this factory does not construct the
     * repository or the case-id use case.
     */
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

    public InitPaymentUseCaseImpl_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    }

    public static InitPaymentUseCaseImpl_Factory create(
            Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
        return new InitPaymentUseCaseImpl_Factory(paymentRepositoryProvider, getCaseIdUseCaseProvider);
    }

    /**
     * The parameter order, repository first and then the case-id use case, must match the
     * InitPaymentUseCaseImpl constructor. The two types differ, so a swapped call does not
     * compile.
     */
    public static InitPaymentUseCaseImpl newInstance(PaymentRepository paymentRepository,
            GetCaseIdUseCase getCaseIdUseCase) {
        return new InitPaymentUseCaseImpl(paymentRepository, getCaseIdUseCase);
    }

    @Override
    public InitPaymentUseCaseImpl get() {
        // The repository provider is resolved before the case-id provider. Each call builds a new
        // use case, even when the providers return shared objects.
        return newInstance(paymentRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
    }
}
