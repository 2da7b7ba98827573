/*
 * Singleton Koin factory that builds a new PhotoCreditTransferService on every call. It resolves
 * the scheduler provider, context, crash utilities and build-config provider from the calling
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoCreditTransferUtilFactory : (Scope, ParametersHolder) -> PhotoCreditTransferService {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        PhotoCreditTransferService(
            schedulerProvider = scope.get(),
            context = scope.get(),
            crashUtils = scope.get(),
            buildConfigProvider = scope.get()
        )
}
