/*
 * Builds a CardActivationPinSuccessViewModel when Koin calls this as a definition lambda,
 * resolving both constructor arguments from the passed scope; the parameters holder is never read.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.viewmodel.CardActivationPinSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardActivationKarmaPinSuccessViewModelFactory :
    (Scope, ParametersHolder) -> CardActivationPinSuccessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardActivationPinSuccessViewModel {
        return CardActivationPinSuccessViewModel(
            scope.get(),
            scope.get()
        )
    }
}
