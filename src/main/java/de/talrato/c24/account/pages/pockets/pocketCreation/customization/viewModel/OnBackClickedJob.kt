/*
 * Handles the back button on the customization screen. It records a back event for the pocket type
 * and then pops one entry. If there is nothing to pop, it falls back to returning to pocket
 * creation.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.launch

public suspend fun PocketCustomizationViewModel.OnBackClickedJob() {
    val mutablePocketData = this.pocketData.value

    // Null pocket data is only logged. Tracking is skipped, but navigation below still runs.
    when (mutablePocketData?.selectedPocketType) {
        null ->
            logInfo("[AbstractPocketCustomizationViewModel] onBackClicked " +
                    "mutablePocketData.value is null")

        PocketType.PocketInterest -> tracker.trackEvent(
                    "createPocketInterestPersonalize",
                    "click",
                    "backPocketInterestPersonalize"
        )
        PocketType.Pocket, PocketType.JointPocket -> tracker.trackEvent(
            "createPocketPersonalize",
            "click",
            "backPocketPersonalize"
        )
    }

    // The fallback starts NavigateBackToPocketCreationJob in a new viewModelScope coroutine. That
    // coroutine finishes independently of this call and is cancelled together with the view model.
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        viewModelScope.launch {
            NavigateBackToPocketCreationJob()
        }
    }
}
