/*
 * Registers the money transfer confirmation view model in a Koin scope. All twelve constructor
 * arguments are resolved from the graph by parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.confirmation.viewmodel.MoneyTransferConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object MoneyTransferConfirmationModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        with(scopeDSL) {
            viewModel {
                // Because each get() infers its type from the parameter position, reordering or
                // retyping a constructor parameter changes which definition is looked up, and a
                // type without a definition makes resolution throw.
                MoneyTransferConfirmationViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    }
}
