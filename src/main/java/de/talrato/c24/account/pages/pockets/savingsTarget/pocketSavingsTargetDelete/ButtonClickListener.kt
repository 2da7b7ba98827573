package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete

import android.view.View

/**
 * Shared click listener of the sheet's buttons: action 0 is the confirm button, any other value the cancel button.
 */
internal class ButtonClickListener(
    val fragment: PocketSavingsTargetDeleteBottomSheetFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 deletes. Every nonzero action, not just 1, falls into this branch.
        if (action != 0) {
            fragment.viewModel.openKeyboardOnBackPress()
        } else {
            fragment.viewModel.deleteSavingsTarget()
        }
    }
}
