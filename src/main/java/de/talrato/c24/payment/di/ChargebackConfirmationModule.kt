/*
 * Registers the chargeback confirmation view model in a Koin scope so Android lifecycle owners can
 * get it, with each of its four constructor arguments resolved by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.confirmation.viewmodel.ChargebackConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ChargebackConfirmationModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        with(scopeDSL) {
            viewModel {
                // Each get() infers its type from the matching constructor parameter, so every
                // type must already have a definition in the graph.
                ChargebackConfirmationViewModel(
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    }
}
