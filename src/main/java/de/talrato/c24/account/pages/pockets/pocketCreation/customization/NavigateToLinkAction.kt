/*
 * Runs when back is pressed while back presses are disabled, showing the captured state's message
 * as a snackbar.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationBackPressData
import de.talrato.c24.base.navigation.showSnackbar

class NavigateToLinkAction(
    private val state: PocketCreationBackPressData,
    private val fragment: PocketCustomizationFragment,
) : () -> Unit {
    override fun invoke() {
        // A null message shows nothing.
        state.message?.let {
            fragment.showSnackbar(message = it)
        }
    }
}
