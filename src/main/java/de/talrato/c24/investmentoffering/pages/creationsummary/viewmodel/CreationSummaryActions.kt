package de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel

/**
 * Actions of the creation summary screen, called by its composables and click handlers.
 */
interface CreationSummaryActions {
    fun onConfirmButtonClicked()

    fun onChangeAmountClicked()

    fun onBackPressed()

    fun onRetryClicked()

    fun onEditChosenDebitAccountsClicked()

    fun onEditChosenPayoutAccountClicked()

    fun onLegalCheckedChange(isChecked: Boolean)

    fun onLegalDocumentClicked(name: String, url: String)
}
