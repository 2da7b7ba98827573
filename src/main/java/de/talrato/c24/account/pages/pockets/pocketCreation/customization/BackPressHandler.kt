/*
 * Registers a back-press callback while back presses are disabled and removes the fragment's
 * callback once they are enabled again.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketCreationBackPressData

class BackPressHandler(
    private val fragment: PocketCustomizationFragment,
) : (PocketCreationBackPressData) -> Unit {
    override fun invoke(state: PocketCreationBackPressData) {
        if (state.isBackPressDisabled) {
            // The callback captures this state, so it shows this state's message.
            fragment.addBackPressCallback(
                backPressCallback = NavigateToLinkAction(state, fragment),
            )
        } else {
            // A null callback makes this a no-op.
            fragment.callback?.remove()
        }
    }
}
