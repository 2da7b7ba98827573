/*
 * Maps an account number onto that account's emissions. It observes the account through the view
 * model's use case, drops any item that is not an Account, and suspends in emitAll until the
 * source flow completes.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance

internal class StringFlowObserver(
    private val viewModel: TerminationPinViewModel
) {

    suspend fun run(
        downstream: FlowCollector<Account>,
        value: String
    ) {
        downstream.emitAll(
            viewModel.accountUseCase.observeAccount(
                accountNumber = value
            ).filterIsInstance<Account>()
        )
    }
}
