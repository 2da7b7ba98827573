/*
 * Closing runs BackPressAction on the view model's scope through launchSingleJob, the same route
 * the toolbar's close and back buttons use.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BackPressAction

internal class CloseLaunchAction(
    private val fragment: BudgetCreateFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = BackPressAction(viewModel)
            )
        }
    }
}
