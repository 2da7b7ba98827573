/*
 * Wraps the view model callbacks as a plain function, so calling it forwards a back press to
 * onBackPressed.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.screen

import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModelCallbacks

/**
 * Handle the back button
 */
class BackPressedHandler(
    private val receiver: SavingsTargetInfoViewModelCallbacks
) : () -> Unit {
    override fun invoke() = receiver.onBackPressed()
}
