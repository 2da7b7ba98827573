/*
 * Adds a Koin factory definition for the chargeback view model to a scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.viewmodel.ChargebackViewModel
import org.koin.dsl.ScopeDSL

internal object ChargebackViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        with(scopeDSL) {
            // A factory builds a new instance on every request.
            factory<ChargebackViewModel>(definition = ChargebackViewModelFactory())
        }
    }
}
