/*
 * Registers the account cancellation view model in the invoking Koin scope, with every dependency
 * resolved from that scope when the view model is requested.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.AccountCancellationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object MoneyTransferCancellationModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        // Named arguments let the order differ from the constructor; two parameters of one type
        // would receive that same type's definition.
        viewModel { parameterBundle ->
            AccountCancellationViewModel(
                application = get(),
                textProvider = get(),
                navigationDelegate = get(),
                getPayOutFormDataUseCase = get(),
                investmentOfferingNavigationDelegate = get(),
                helpCenterNavigationHelper = get(),
                zendeskData = get()
            )
        }
    }
}
