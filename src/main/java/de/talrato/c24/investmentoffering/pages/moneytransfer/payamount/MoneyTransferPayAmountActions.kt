/*
 * Callbacks for the pay-amount screen's clicks, back press, amount edits and loading changes.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

/**
 * Events of the pay-amount screen.
 */
interface MoneyTransferPayAmountActions {
    fun onContinueClicked()

    fun onCancel()

    fun setLoading(isLoading: Boolean)

    fun onBackPressed()

    fun onAmountChanged(amount: Double)
}
