/*
 * Applies loaded transaction details to the view model. It starts observing the linked savings
 * rule, stores the derived details and amount visibility, and then starts the seen-marking and the
 * contact lookup as separate coroutines.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TransactionDetailLoadAction(private val viewModel: SingleTransactionViewModel) {

    suspend operator fun invoke(details: TransactionDetailData?) {
        when {
            details != null -> {
                // Each emission of the observed rule goes to a SavingsRuleStoreAction, and the
                // collection lasts as long as viewModelScope. Each call with a rule id starts
                // another collection.
                details.savingRuleId?.let { ruleId ->
                    viewModel.getSavingsRuleForTransactionUseCase.savingsRuleRepository.observeRuleById(
                        ruleId
                    ).onEach(SavingsRuleStoreAction(viewModel, ruleId)::invoke)
                        .launchIn(viewModel.viewModelScope)
                }
            }
        }
        viewModel.transactionDetails = details?.let {
            viewModel.transactionDetails(it)
        }
        // The amount is shown only when details were loaded, so null details hide it.
        viewModel.isAmountVisible = details != null
        viewModel.viewModelScope.launch {
            TransactionFetchAction(viewModel).invoke()
        }
        // The lookup also runs for null details, in which case it only publishes the UI state.
        viewModel.viewModelScope.launch {
            ContactLookupAction(details, viewModel).invoke()
        }
    }
}
