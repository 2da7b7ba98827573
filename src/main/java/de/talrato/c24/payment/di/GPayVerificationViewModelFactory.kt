/*
 * Koin definition for GPayVerificationViewModel. It pulls the application, navigation, card
 * lookup, tokenization confirm and reject use cases, and crash utilities from the scope.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.gpayverification.viewmodel.GPayVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GPayVerificationViewModelFactory : (Scope, ParametersHolder) -> GPayVerificationViewModel {

    /**
     * Only Application carries an explicit type, and the other lookups rely on the constructor's
     * declared parameter types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GPayVerificationViewModel(
        app = scope.get<Application>(),
        navigationDelegate = scope.get(),
        getCardWaitingForGPayVerificationUseCase = scope.get(),
        confirmGPayTokenizationProcessUseCase = scope.get(),
        rejectGPayTokenizationProcessUseCase = scope.get(),
        getCardByIdUseCase = scope.get(),
        crashUtils = scope.get()
    )
}
