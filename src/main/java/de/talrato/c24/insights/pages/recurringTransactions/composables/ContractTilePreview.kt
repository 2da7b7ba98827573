/*
 * Renders one RecurringTransactionItem with fixed sample values and the contract group shown.
 * Every callback is wired to a no-op object, so the item can be displayed without any screen
 * logic.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.documentcenter.composables.RecurringTransactionItem

@Composable
fun ContractTilePreview() {
  RecurringTransactionItem(
    contract = RecurringTransactionData(
      vendor = "TelekomTelekomTelekom",
      category = "Mobilfunk",
      amount = "-220,00 €",
      contractId = "contractId",
      amountSubtitle = "monatlich",
    ),
    onRecurringTransactionClicked = EmptyStringLambda,
    onAddContractClicked = EmptyStringCallback,
    onDeleteContractClicked = EmptyStringConsumer,
    shouldShowContractGroup = true,
  )
}
