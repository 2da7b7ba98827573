package de.talrato.c24.insights.data.contracts.data

import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * The category of a recurring expense, as the server sends it in "contractCategory". labelRes is
 * the row label of the category, formatted with the contract count.
 */
enum class RecurringTransactionType(@StringRes val labelRes: Int) {
    Insurance(R.string.recurring_txs_insurances_row_label),
    Dsl(R.string.recurring_txs_dsl_row_label),
    Electricity(R.string.recurring_txs_power_row_label),
    Credit(R.string.recurring_txs_credit_row_label),
    Money(R.string.recurring_txs_money_row_label),
}
