/*
 * Handles a tap on one of the bottom sheet's items by starting a job through launchSingleJob on
 * the view model's scope. The job records a click event with the view model's tracker and then
 * asks the comparison navigation use case to open a comparison. The option value chooses the event
 * name and the comparison type.
 */
package de.talrato.c24.pages.more.dslinfo.bottomsheet

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.comparison.data.ComparisonType

internal class DslActionClickListener(
    private val fragment: DslMobileBottomSheetFragment,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Option 0 picks DSL. Any other value, such as 1 from the fragment, falls to the else
        // branch and opens the mobile phone comparison.
        when (option) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.launchSingleJob(viewModel.viewModelScope) {
                    viewModel.tracker.trackMatomoEvent("telecommunicationScreen", "click", "ctaMoreTabCheckDSLInternet")
                    viewModel.comparisionNavigateUseCase.navigateToComparison(comparisonType = ComparisonType.DSL)
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.launchSingleJob(viewModel.viewModelScope) {
                    viewModel.tracker.trackMatomoEvent(category = "telecommunicationScreen", action = "click", name = "ctaMoreTabCheckMobile")
                    viewModel.comparisionNavigateUseCase.navigateToComparison(comparisonType = ComparisonType.MobilePhone)
                }
            }
        }
    }
}
