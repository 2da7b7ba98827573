/*
 * Builds the photo credit transfer repository for Koin from a token provider, the photo money
 * transfer service and the coroutine dispatchers, all taken from the calling scope. Being an
 * object, one stateless instance serves every invocation.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.photocredittransfer.data.PhotoMoneyTransferService
import de.talrato.c24.payment.photocredittransfer.repository.PhotoCreditTransferRepositoryImpl as PhotoCreditTransferRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoMoneyTransferRepositoryFactory :
    (Scope, ParametersHolder) -> PhotoCreditTransferRepository2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoCreditTransferRepository2 {
        // Explicit type arguments fix which definition each lookup uses, and their order must
        // follow the constructor: token provider, then service, then dispatchers.
        return PhotoCreditTransferRepository2(
            scope.get<TokenProvider>(),
            scope.get<PhotoMoneyTransferService>(),
            scope.get<CoroutineDispatchers>()
        )
    }
}
