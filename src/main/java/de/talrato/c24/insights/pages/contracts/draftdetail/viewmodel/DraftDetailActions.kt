package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel

/**
 * The draft detail screen's actions: accept the draft as a contract, compare it on the comparison
 * portal, withdraw the draft, and go back.
 */
interface DraftDetailActions {
    fun onAddContractClicked()

    fun onCompareContractClicked()

    fun onWithdrawDraftClicked()

    fun onBackPressed()
}
