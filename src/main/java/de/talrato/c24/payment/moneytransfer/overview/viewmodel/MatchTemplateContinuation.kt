/*
 * Decides whether the overview offers saving the initial transfer as a template, by searching the
 * stored templates for one equal to that transfer. It then rebuilds the overview tiles from the
 * transfer.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import kotlinx.coroutines.flow.first

class MatchTemplateContinuation (
    private val initialTransfer: MoneyTransferData?,
    private val viewModel: MoneyTransferOverviewViewModel
) {
    suspend fun invoke() {
        val nullableTransfer = initialTransfer
        // The templates are synced first, then read from the database.
        val templates = viewModel.transactionTemplateRepository.run { syncTemplates(); templatesFlow().first() }
        // If there is no initial transfer or no template list, nothing changes, not even the
        // tiles.
        if (nullableTransfer != null && templates != null) {
            // A template matches only when its recipient name, its IBAN with spaces removed, its
            // amount parsed as a double, and its purpose (null counted as empty) all equal the
            // transfer's. For example, "12.50" matches 12.5, but "12,50" parses to null and fails.
            val matchingTemplate = templates.firstOrNull { template ->
                when {
                    template.recipient != nullableTransfer.receiverAccountData?.accountName ->
                        false

                    template.iban.removeSpaces() != nullableTransfer.receiverAccountData?.iban?.removeSpaces() ->
                        false

                    template.amount?.toDoubleOrNull() != nullableTransfer.amount ->
                        false

                    (template.purpose ?: "") != (nullableTransfer.note) ->
                        false

                    else ->
                        true
                }
            }
            when {
                // Outcomes: with no match, a flag already true stays true and any other value
                // becomes false. A match sets the flag to null.
                matchingTemplate == null && viewModel.moneyTransferOverviewData.showCreateTemplateOption != true -> {
                    viewModel.moneyTransferOverviewData.showCreateTemplateOption = false
                }

                matchingTemplate == null -> {
                    viewModel.moneyTransferOverviewData.showCreateTemplateOption =
                        if (viewModel.moneyTransferOverviewData.showCreateTemplateOption == true)
                            true
                        else
                            null
                }

                else ->
                    viewModel.moneyTransferOverviewData.showCreateTemplateOption = null
            }
            // This runs only after the flag has been set.
            viewModel.updateOverviewTiles(nullableTransfer)
        }
    }
}
