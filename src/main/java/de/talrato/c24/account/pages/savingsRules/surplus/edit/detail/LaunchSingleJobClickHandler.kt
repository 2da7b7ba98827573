/*
 * Click handler that asks the view model to create a surplus rule through launchSingleJob, on the
 * view model's own coroutine scope.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.view.View
import androidx.lifecycle.viewModelScope

class LaunchSingleJobClickHandler(
    val fragment: SurplusRuleEditDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The view model is read from the fragment on every click, not captured when the handler
        // is built.
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope) {
            viewModel.createSurplusRule()
        }
    }
}
