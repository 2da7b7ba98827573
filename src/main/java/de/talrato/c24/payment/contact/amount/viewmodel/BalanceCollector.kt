/*
 * Applies one balance update: stores it on the view model, rewrites the balance and overdraft
 * labels, then emits on refreshFlow.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance

class BalanceCollector(
    private val viewModel: ContactAmountViewModel
) {
    suspend fun emit(value: MoneyTransferBalance?) {
        viewModel.balance = value

        // On null, balance is cleared but the old balance text stays.
        if (value != null) {
            // Negative totals display as zero: -12.5 becomes 0.0.
            val available = value.totalBalance.coerceAtLeast(minimumValue = 0.0)
            val string = viewModel.app.getString(
                R.string.money_transfer_amount_balance,
                available.formatCurrency()
            )
            viewModel.balanceText.value = string
        }

        val overdraftBalance = value?.availableOverdraftBalance

        var overdraftText = ""

        // Missing, zero or negative overdraft yields an empty string, clearing the label.
        if (overdraftBalance != null && overdraftBalance > 0) {
            overdraftText = viewModel.app.getString(
                R.string.money_transfer_amount_overdraft,
                overdraftBalance.formatCurrency(),
            )
        }

        viewModel.overdraftText.value = overdraftText
        viewModel.refreshFlow.emit(Unit)
    }
}
