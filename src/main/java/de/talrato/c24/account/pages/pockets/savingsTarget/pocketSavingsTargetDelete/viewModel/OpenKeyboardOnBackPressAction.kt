package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel

import androidx.core.os.bundleOf
import de.talrato.c24.base.navigation.popBackStackTo

/** Navigates back and asks the previous screen to open the keyboard again. */
class OpenKeyboardOnBackPressAction(private val viewModel: PocketSavingsTargetDeleteViewModel) {
    /**
     * The previous screen must read this same argument key, or the request to reopen the keyboard
     * is lost.
     */
    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(
            result = bundleOf("open_keyboard_backpress" to true)
        )
    }
}
