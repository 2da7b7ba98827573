/*
 * Dagger factory that builds a PaymentRepositoryImpl around a PaymentApi taken from its provider.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.onecenttransfer.data.PaymentApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
    private final Provider<PaymentApi> paymentApiProvider;

    public PaymentRepositoryImpl_Factory(Provider<PaymentApi> paymentApiProvider) {
        this.paymentApiProvider = paymentApiProvider;
    }

    @Override
    public PaymentRepositoryImpl get() {
        // Resolves the provider again on each call and returns a new repository. Whether the
        // PaymentApi object is shared between repositories depends on how it is bound.
        return newInstance(paymentApiProvider.get());
    }

    public static PaymentRepositoryImpl_Factory create(Provider<PaymentApi> paymentApiProvider) {
        return new PaymentRepositoryImpl_Factory(paymentApiProvider);
    }

    /**
     * Direct construction path that get also uses; it takes an API object that is already built.
     */
    public static PaymentRepositoryImpl newInstance(PaymentApi paymentApi) {
        return new PaymentRepositoryImpl(paymentApi);
    }
}
