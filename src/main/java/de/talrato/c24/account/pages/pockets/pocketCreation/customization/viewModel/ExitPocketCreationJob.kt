/*
 * Records a close event for the current pocket type and then leaves the whole creation flow by
 * popping the back stack. Navigation happens even when no pocket data is loaded.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.pockets.enums.PocketType

internal suspend fun PocketCustomizationViewModel.ExitPocketCreationJob() {
    val mutablePocketData = this.pocketData.value

    // A null here means either the pocket data or its type is missing, and only a log entry is
    // written. Interest pockets report under a separate event category from Pocket and
    // JointPocket.
    when (mutablePocketData?.selectedPocketType) {
        null -> logInfo("[AbstractPocketCustomizationViewModel] exitPocketCreation mutablePocketData.value is null")
        PocketType.PocketInterest -> tracker.trackEvent(
            "createPocketInterestPersonalize",
            "click",
            "closePocketInterestPersonalize"
        )
        PocketType.Pocket, PocketType.JointPocket -> tracker.trackEvent(
            "createPocketPersonalize",
            "click",
            "closePocketPersonalize"
        )
    }

    // With inclusive set to true, the type selection destination itself is also removed, so the
    // user lands on the entry below it.
    navigationDelegate.popBackStackTo(
        destinationId = R.id.nav_graph_pocket_creation_type_selection,
        inclusive = true
    )
}
