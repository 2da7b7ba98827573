/*
 * Registers CardReasonViewModel as a Koin view model in the scope being built, using
 * CardOrderReasonViewModelDefinition to construct it.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CancellationReasonModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        p1.viewModel<CardReasonViewModel>(definition = CardOrderReasonViewModelDefinition)
    }
}
