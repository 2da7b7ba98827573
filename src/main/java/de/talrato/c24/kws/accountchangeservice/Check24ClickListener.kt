/*
 * Handles a click on the button that leads to Check24. It first records a tracking event and then
 * launches FetchAccountChangeAction through launchSingleJob.
 */
package de.talrato.c24.kws.accountchangeservice

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.kws.accountchangeservice.viewmodel.FetchAccountChangeAction

class Check24ClickListener(
    private val fragment: AccountChangeServiceFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The view model and context are read at click time, and requireContext throws if the
        // fragment is not attached.
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()

        // Tracking is sent before the job starts.
        viewModel.tracker.trackMatomoEvent(
            action = "click",
            name = "buttonToCheck24",
            category = "accountChangeServiceCheck24Overview",
        )

        // The job is started in the view model's own coroutine scope.
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(
                block = FetchAccountChangeAction(viewModel, context),
            )
        }
    }
}
