/*
 * Registers the termination success view model in the invoking Koin scope, drawing all five
 * dependencies from that scope by their parameter types.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.termination.success.viewModel.TerminationSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object TerminationSuccessModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        // Resolution happens per creation, so a missing definition for any argument surfaces as a
        // Koin error only when this view model is first requested.
        viewModel { parameterBundle ->
            TerminationSuccessViewModel(
                app = get(),
                textProvider = get(),
                getOneClickAccountUseCase = get(),
                navigationDelegate = get(),
                requestExternalBankingAccountUseCase = get()
            )
        }
    }
}
