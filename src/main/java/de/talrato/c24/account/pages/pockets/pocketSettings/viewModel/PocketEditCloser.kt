/*
 * Records a close click for the pocket edit screen and then pops the back stack, with the event
 * name chosen by the pocket's product type.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.enums.PocketType

public class PocketEditCloser internal constructor(
    private val viewModel: PocketSettingsViewModel,
    private val navigator: AppNavigator,
) {
    public suspend operator fun invoke() {
        // With no pocket loaded, nothing is tracked, but navigation back still happens.
        viewModel.viewState.pocket?.let { pocket ->
            val screenName = when (pocket.productType) {
                PocketType.Pocket,
                PocketType.JointPocket,
                -> "closePocketEdit"

                PocketType.PocketInterest -> "closePocketInterestEdit"
            }
            viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", screenName)
        }

        navigator.popBackStackTo()
    }
}
