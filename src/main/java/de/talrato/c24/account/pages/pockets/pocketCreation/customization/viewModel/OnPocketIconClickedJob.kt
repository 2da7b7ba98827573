/*
 * Tracks entry to the icon overview for the current pocket type. It then navigates to icon
 * selection, carrying the name typed so far so that it survives the screen change.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.pockets.enums.PocketType

public suspend fun PocketCustomizationViewModel.OnPocketIconClickedJob(pocketName: CharSequence) {
    val mutablePocketData = this.pocketData.value
    when (mutablePocketData?.selectedPocketType) {
        null -> logInfo("[AbstractPocketCustomizationViewModel] onPocketIconClicked " +
                "mutablePocketData.value is null")

        PocketType.PocketInterest -> tracker.trackEvent(
            "createPocketInterestPersonalize",
            "click",
            "enterPocketInterestIconOverview"
        )
        PocketType.Pocket, PocketType.JointPocket -> tracker.trackEvent(
            "createPocketPersonalize",
            "click",
            "enterPocketIconOverview"
        )
    }

    // The name is stored verbatim, even if empty, with no default applied. Null pocket data means
    // no navigation.
    pocketData.value?.let { pocketCustomizationData ->
                val newPocketData = pocketCustomizationData.copy(
                    selectedPocketName = pocketName.toString()
                )
                accountNavigationDelegate.navigateToPocketIconSelection(newPocketData)
    }
}
