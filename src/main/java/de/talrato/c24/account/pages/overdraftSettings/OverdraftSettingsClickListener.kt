/*
 * Routes button clicks on the termination screen by actionType. Type 0 launches
 * TrackAndNavigateJob. Any other value first sets the state to OverdraftSettingsEmptyState, which
 * shows the progress bar, and then launches TerminateJob.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsEmptyState
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.TerminateJob
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.TrackAndNavigateJob

class OverdraftSettingsClickListener(
    private val fragment: OverdraftSettingsTerminateFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionType){
            0 -> { fragment.viewModel.run { viewModelScope.launchSingleJob(block = TrackAndNavigateJob(viewModel = this)) } }
            else -> { fragment.viewModel.run { state.value = OverdraftSettingsEmptyState;viewModelScope.launchSingleJob(block = TerminateJob(viewModel = this)) } }
        }
    }
}
