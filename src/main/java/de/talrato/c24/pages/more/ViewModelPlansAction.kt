/*
 * Callback that launches SalarySplitCoroutine through launchSingleJob on the view model's
 * viewModelScope. The error dialog uses it as its retry action.
 */
package de.talrato.c24.pages.more

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.SalarySplitCoroutine

class ViewModelPlansAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = SalarySplitCoroutine(viewModel))
        }
    }
}
