/*
 * Registers CardOrderOverviewViewModel as a Koin view model in the scope being built, using
 * CardOrderOverviewViewModelFactory to construct it.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CardOrderOverviewModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        p1.viewModel<CardOrderOverviewViewModel>(definition = CardOrderOverviewViewModelFactory)
    }
}
