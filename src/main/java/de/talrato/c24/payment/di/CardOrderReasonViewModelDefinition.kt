/*
 * Builds a CardReasonViewModel from a Koin scope, taking all four dependencies from it and
 * ignoring any parameters passed in.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardOrderReasonViewModelDefinition: (Scope, ParametersHolder) -> CardReasonViewModel = { scope, _ ->
    with(scope) {
        // with(scope) makes each get() resolve against the scope handed to the lambda.
        CardReasonViewModel(
                paymentNavigationDelegate = get(),
                navigationDelegate = get(),
                getCardOrderWarningUseCase = get(),
                app = get()
        )
    }
}
