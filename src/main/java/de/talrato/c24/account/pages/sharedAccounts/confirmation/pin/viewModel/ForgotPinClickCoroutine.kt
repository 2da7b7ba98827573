/*
 * Tracks the forgot-PIN button click, then opens the PIN change flow with false as its flag.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackSAEvent

internal suspend fun SharedAccountConfirmationPinViewModel.forgotPinClick(){
    tracker.trackSAEvent(category = "sharedAccountConfirmationPin", event = "click", name = "buttonForgotPIN")
    navigationDelegate.navigateToPinChangeFlow(false)
}
