/*
 * Handles taps on the closure info screen by launching a single-job action on the fragment's
 * AccountClosureInfoViewModel. The action is chosen from the type fixed at construction.
 */
package de.talrato.c24.account.pages.closure.info

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.closure.info.viewmodel.CloseAccountAction
import de.talrato.c24.account.pages.closure.info.viewmodel.NavigateToPlanChangeAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

// type 0 handles the close account button, any other type the downgrade tile
class ClosureInfoClickListener(private val fragment: ClosureInfoFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                // This is set before the action launches, so the flag is already off if the action
                // leads to the fragment being destroyed.
                fragment.closeKeyboardOnDestroy = false
                val viewModel = fragment.closureInfoViewModel
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = CloseAccountAction(viewModel, null))
                }
            }

            else -> {
                val viewModel = fragment.closureInfoViewModel
                // Only the downgrade path sends a tracking event, and it does so before the
                // navigation action starts.
                viewModel.tracker.trackMatomoEvent("accountDowngrade", "click", "accountClosureDowngradeTile")
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = NavigateToPlanChangeAction(viewModel, null))
                }
            }
        }
    }
}
