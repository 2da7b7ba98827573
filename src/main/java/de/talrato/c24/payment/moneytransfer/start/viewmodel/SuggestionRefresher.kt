/*
 * Restores a deleted auto-suggest item by rebuilding a recipient or template entity from its
 * fields and inserting it at the head of the matching list in autoSuggestData. It then recomputes
 * the visible items for the current query and drops the newest entry from suggestionsList, which
 * DeleteItemJob appends to. It runs as a coroutine block through invoke.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import kotlinx.coroutines.flow.update

internal class SuggestionRefresher(
    private val item: AutoSuggestData,
    private val viewModel: MoneyTransferStartViewModel,
    private val queryText: CharSequence,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is refresh(). */
    override suspend fun invoke(scope: CoroutineScope) {
        refresh()
    }


    suspend fun refresh() {
        item.run {
            when (autoSuggestEnum) {
                AutoSuggestEnum.RECIPIENTS -> {
                    // Spaces are stripped only for recipients, so "AB12 34" becomes "AB1234".
                    // Templates keep the IBAN exactly as stored on the item.
                    val iban = iban.replace(" ", "")
                    val recipient = recipient
                    val bankName = bankName
                    // If the state has no recipients list, tempList is null, nothing is inserted
                    // and recipients stays null.
                    viewModel.autoSuggestData.update { suggestionState ->
                        val tempList = suggestionState.recipients?.toMutableList()
                        // Index 0 puts the restored entry first, not back at its former position.
                        tempList?.add(0, AutoSuggestEntity(uuid, iban, recipient, bankName))
                        suggestionState.copy(recipients = tempList)
                    }
                }

                AutoSuggestEnum.TEMPLATES -> {
                    viewModel.autoSuggestData.update { suggestionState ->
                        val tempList = suggestionState.templates?.toMutableList()
                        tempList?.add(
                            0,
                            TransactionTemplateEntity(
                                uuid.orEmpty(),
                                recipient,
                                iban,
                                amount,
                                purpose,
                                bankName,
                                null,
                            ),
                        )
                        suggestionState.copy(templates = tempList)
                    }
                }
            }
        }
        // Filtering follows the state update, so the rebuilt items are computed after the
        // reinsertion.
        val recipients = viewModel.filterRecipients(queryText)
        val templates = viewModel.filterTemplates(queryText)
        viewModel.run {
            loadingState.setValueOnMainThread(
                autoSuggestDataManager.buildItems(recipients, templates),
            )
            // The guard avoids NoSuchElementException on an empty list. removeLast pops the most
            // recent deletion, whichever item that was.
            if (suggestionsList.isNotEmpty()) {
                suggestionsList.removeLast()
            }
        }
    }
}
