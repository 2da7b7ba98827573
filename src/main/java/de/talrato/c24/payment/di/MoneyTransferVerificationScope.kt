/*
 * Registers MoneyTransferVerificationViewModel as a view model in the given Koin scope, with Koin
 * supplying its eleven dependencies from that scope on creation.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object MoneyTransferVerificationScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel {
            // Each of the eleven get() calls infers its type from the constructor parameter at the
            // same position.
            MoneyTransferVerificationViewModel(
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
