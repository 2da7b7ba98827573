/*
 * Handles picks and removals in the receiver autosuggest list. A pick closes the keyboard, then,
 * if a sender account is known, either flags the suggestion as the sender's own IBAN or publishes
 * the receiver and, for templates, amount and purpose to the fragment's view model LiveData. After
 * every pick, loading is hidden and a tracking coroutine is launched. A removal hands a
 * DeleteItemJob, with the current query text, to the application scope.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestServiceContract
import de.talrato.c24.payment.moneytransfer.start.viewmodel.AutoSuggestTrackingEffect
import de.talrato.c24.payment.moneytransfer.start.viewmodel.DeleteItemJob
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import kotlinx.coroutines.launch

class MoneyTransferAutoSuggestListener(
    private val fragment: MoneyTransferStartFragment
) : AutoSuggestServiceContract {
    override fun onSuggestionSelected(autoSuggestData: AutoSuggestData) {
        fragment.closeKeyboard()
        fragment.viewModel.run {
            // When transferViewModel, transferData or senderAccountData is null the whole block is
            // skipped, so nothing is published, yet loading is still hidden and tracking still
            // launched below.
            fragment
                .transferViewModel
                ?.transferData
                ?.senderAccountData?.let {
                    // the selected suggestion is the sender's own account
                    if (autoSuggestData.iban.removeSpaces() == it.iban?.removeSpaces()) {
                        transferEvent.value = autoSuggestData.recipient
                        dialogEvent.value = autoSuggestData.iban

                        infoEvent.value = app.getString(R.string.iban_validation_own_iban_error)
                        // return@let only leaves the let block: no receiver details or template
                        // values are published, but the loading and tracking steps after the block
                        // still run.
                        return@let
                    }

                    transferDetailsLiveData.value = ConsumableValue(
                        MoneyTransferReceiverAccountData(
                            accountName = autoSuggestData.recipient,
                            iban = autoSuggestData.iban
                        )
                    )

                    if (autoSuggestData.autoSuggestEnum == AutoSuggestEnum.TEMPLATES) {
                        val amount = when {
                            autoSuggestData.amount.isNullOrEmpty() -> 0.00
                            else -> autoSuggestData.amount.toDoubleOrNull()
                        }
                        val purpose = when {
                            autoSuggestData.purpose.isNullOrEmpty() -> ""
                            else -> autoSuggestData.purpose
                        }

                        // Amount goes to stateLiveData and purpose to errorLiveData, each wrapped
                        // in ConsumableValue, followed by Unit on errorEvent; this happens only
                        // for TEMPLATES suggestions.
                        stateLiveData.value = ConsumableValue(amount)
                        errorLiveData.value = ConsumableValue(purpose)
                        errorEvent.value = ConsumableValue(Unit)
                    }
                }
        }

        fragment.viewModel.setLoadingVisible(false)
        val viewModel = fragment.viewModel
        // Launches a coroutine in viewModelScope that constructs AutoSuggestTrackingEffect for the
        // chosen suggestion; it runs after the state updates above, own-IBAN picks included.
        viewModel.viewModelScope.launch {
            AutoSuggestTrackingEffect(
                suggestion = autoSuggestData,
                viewModel = viewModel
            )
        }
    }

    override fun onSuggestionRemoved(autoSuggestData: AutoSuggestData) {
        val viewModel = fragment.viewModel
        // Deletion goes through launchInApplicationScope instead of viewModelScope. queryText is
        // the receiver name text, or "" when the binding is null; a non-null binding of another
        // type makes the cast throw ClassCastException.
        launchInApplicationScope(DeleteItemJob(
                item = autoSuggestData,
                viewModel = viewModel,
                queryText = (fragment.binding as ReceiverDetailsBinding?)?.receiverName?.text ?: ""
            ))
    }
}
