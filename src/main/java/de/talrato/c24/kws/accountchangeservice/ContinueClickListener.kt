/*
 * Handles a click on the continue button. It records a tracking event and then launches
 * OpenBottomSheetAction through launchSingleJob on the view model's scope.
 */
package de.talrato.c24.kws.accountchangeservice

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.kws.accountchangeservice.viewmodel.OpenBottomSheetAction

class ContinueClickListener(
    private val fragment: AccountChangeServiceFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The view model is read from the fragment on each click, not held by the listener.
        val viewModel = fragment.viewModel

        // Tracking is sent before the job is launched.
        viewModel.tracker.trackMatomoEvent(
            action = "click",
            name = "buttonWeiter",
            category = "accountChangeServiceOverview",
        )

        // The job is started in the view model's own coroutine scope.
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(
                block = OpenBottomSheetAction(viewModel),
            )
        }
    }
}
