/*
 * Toolbar listener in which close and back both launch BackPressAction through launchSingleJob on
 * the view model's scope, while info and search clicks do nothing.
 */
package de.talrato.c24.insights.pages.budgets.create

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BackPressAction

class ToolbarCloseListener(
    private val fragment: BudgetCreateFragment
) : C24ToolbarView.ToolbarListener {
    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = BackPressAction(viewModel)
            )
        }
    }

    override fun onBackClicked() {
        // Delegating keeps back and close identical, so any change to close handling also changes
        // back.
        onCloseClicked()
    }

    override fun onInfoCLicked() {
        // no impl required
    }

    override fun onSearchClicked() {
        // no impl required
    }
}
