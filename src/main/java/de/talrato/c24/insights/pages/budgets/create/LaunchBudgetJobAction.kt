/*
 * Click handler that launches DeleteBudgetAction on the view model's scope. Each click starts its
 * own coroutine, which belongs to the view model rather than the view.
 */
package de.talrato.c24.insights.pages.budgets.create

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.budgets.create.viewmodel.DeleteBudgetAction
import kotlinx.coroutines.launch

internal class LaunchBudgetJobAction(
    private val fragment: BudgetCreateFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = DeleteBudgetAction(viewModel))
    }
}
