/*
 * Builds a CardActivationInformationViewModel for Koin from the given scope and ignores the
 * parameters holder.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.information.viewmodel.CardActivationInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardActivationInformationViewModelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return with(scope) {
            // Each get() takes its type from the matching constructor parameter, so all six types
            // must be bound in the scope or resolution fails.
            CardActivationInformationViewModel(get(), get(), get(), get(), get(), get())
        }
    }
}
