/*
 * Registers, in whatever Koin scope invokes it, a view model definition for the creation status
 * page, resolving all four dependencies from that scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CreationStatusModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        // Each get() takes its type from the named constructor parameter, so a type missing from
        // the scope fails only when the view model is first requested.
        viewModel { params ->
            InvestmentOfferingCreationStatusViewModel(
                app = get(),
                textProvider = get(),
                navigationDelegate = get(),
                requestInvestmentOfferingAccountUseCase = get()
            )
        }
    }
}
