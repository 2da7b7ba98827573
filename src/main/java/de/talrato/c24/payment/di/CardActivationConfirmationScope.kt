/*
 * Adds a Koin view-model definition to the given scope, so CardActivationConfirmationViewModel is
 * built with three dependencies that Koin resolves by type from that scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.confirmation.viewmodel.CardActivationConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CardActivationConfirmationScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel {
            CardActivationConfirmationViewModel(get(), get(), get())
        }
    }
}
