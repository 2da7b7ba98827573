package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import androidx.fragment.app.Fragment
import de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel.PocketInterestViewModel

/**
 * The action of the alert dialog: back from the confirmation to the pocket type selection.
 */
class NavigateToTypeSelection(
    private val viewModel: PocketInterestViewModel,
    @Suppress("unused") private val fragment: Fragment,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBack()
    }
}
