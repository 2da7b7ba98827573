/*
 * Handles the next or done button. It first tracks that a name was typed, then tracks completion.
 * Interest pockets move on to a confirmation screen with the name filled in, while Pocket and
 * JointPocket are created directly. A single click can therefore fire two tracking events.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.pockets.enums.PocketType

internal suspend fun PocketCustomizationViewModel.OnNextButtonClickedJob(
    pocketNameCharSequence: CharSequence?,
    pocketName: String
) {
    // The name-input event fires only when the field holds text. A null or empty char sequence
    // skips it.
    if (pocketNameCharSequence?.isNotEmpty() == true) {
        val mutablePocketData = this.pocketData.value
        when (mutablePocketData?.selectedPocketType) {
            null -> logInfo(
                "[AbstractPocketCustomizationViewModel] onNextButtonClicked mutablePocketData.value is null"
            )
            PocketType.PocketInterest -> tracker.trackEvent(
                "pocketInterestCreationSelectName",
                "click",
                "inputPocketInterestName"
            )
            PocketType.Pocket, PocketType.JointPocket -> tracker.trackEvent(
                "pocketCreationSelectName",
                "click",
                "inputPocketName"
            )
        }
    }

    // This step is independent of the text check above. When pocket data is null, nothing is
    // tracked, nothing is logged, and no navigation or creation happens.
    pocketData.value?.let { pocketCustomizationData ->
        when (pocketCustomizationData.selectedPocketType) {
            PocketType.PocketInterest -> {
                tracker.trackEvent(
                    "createPocketInterestPersonalize",
                    "click",
                    "buttonCreatePocketInterestFinish"
                )
                // An empty name becomes "Pocket": "" gives "Pocket", while "Trip" stays "Trip".
                // The updated copy is what the confirmation screen receives.
                val pocketDataUpdated = pocketCustomizationData.copy(
                    selectedPocketName = pocketName.ifEmpty { "Pocket" }
                )
                accountNavigationDelegate.navigateToPocketInterestConfirmation(pocketDataUpdated)
            }
            PocketType.Pocket, PocketType.JointPocket -> {
                tracker.trackEvent("createPocketPersonalize", "click", "buttonCreatePocketFinish")
                // pocketName is passed unchanged here, without the "Pocket" fallback that the
                // interest branch applies.
                createPocket(pocketName)
            }
        }
    }
}
