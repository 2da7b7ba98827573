/*
 * Callback that launches C24MaxPlanCoroutine through launchSingleJob on the view model's
 * viewModelScope, so the job's lifetime follows the view model's.
 */
package de.talrato.c24.pages.more

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.more.viewmodel.C24MaxPlanCoroutine
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel

class ViewModelDetailsAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = C24MaxPlanCoroutine(viewModel))
        }
    }
}
