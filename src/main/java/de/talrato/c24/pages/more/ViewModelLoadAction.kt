/*
 * Callback that launches NavigateDefaultCoroutine through launchSingleJob on the view model's
 * viewModelScope. The more-information dialog uses it as its load action.
 */
package de.talrato.c24.pages.more

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import de.talrato.c24.pages.more.viewmodel.NavigateDefaultCoroutine

class ViewModelLoadAction(private val viewModel: MoreTabViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = NavigateDefaultCoroutine(viewModel))
        }
    }
}
