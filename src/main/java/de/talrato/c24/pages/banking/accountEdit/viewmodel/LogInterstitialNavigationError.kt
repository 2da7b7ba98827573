/*
 * Reports a failed navigation to the interstitial by emitting the generic error text on the event
 * flow, then logging the investment data and account in safe-log form.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class LogInterstitialNavigationError(private val viewModel: AccountEditViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(viewModel.getApp().getString(R.string.general_error))
        // Null parts print as null instead of throwing.
        viewModel.logInfo(
                "[AccountEditViewModel] error when navigating to interstitial with investmentData: " +
                        viewModel.account?.investmentData?.getSafeLog() +
                        " and bankAccount: " +
                        viewModel.account?.getSafeLog()
        )
    }
}
