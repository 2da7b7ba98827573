/*
 * Supplies Koin with a DirectPaymentRemoteSource backed by DirectPaymentRepositoryImpl, whose
 * service, dispatchers, token receiver and prefs helper come from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentRemoteSource
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentRepositoryImpl
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DirectPaymentAccountRepositoryFactory : Function2<Scope, ParametersHolder, DirectPaymentRemoteSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): DirectPaymentRemoteSource {
        // schedulerProvider is resolved as the CoroutineDispatchers binding; tokenReceiver and
        // prefsUtil take their types from the constructor parameters instead.
        return DirectPaymentRepositoryImpl(
            schedulerProvider = scope.get<CoroutineDispatchers>(),
            directPaymentService = scope.get<DirectPaymentService>(),
            tokenReceiver = scope.get(),
            prefsUtil = scope.get()
        )
    }
}
