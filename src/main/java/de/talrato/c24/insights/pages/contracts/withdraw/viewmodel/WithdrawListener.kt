package de.talrato.c24.insights.pages.contracts.withdraw.viewmodel

/**
 * The actions of the contract withdraw screen. The screen's option and button callbacks lead to
 * the view model's handlers.
 */
interface WithdrawListener {
    fun onBackPressed()

    fun selectWithdrawOption(index: Int)

    /** Withdraws without feedback. */
    fun onContinueClicked()

    /** Withdraws and sends the selected topic as feedback. */
    fun confirmWithdraw()

    fun onOptionClicked(index: Int) = selectWithdrawOption(index)

    fun onWithdrawContractWithFeedbackClicked() = confirmWithdraw()

    fun onWithdrawContractWithoutFeedbackClicked() = onContinueClicked()
}
