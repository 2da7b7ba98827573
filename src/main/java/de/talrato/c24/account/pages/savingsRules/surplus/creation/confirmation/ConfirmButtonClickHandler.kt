package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.CreateRuleAction

internal class ConfirmButtonClickHandler(
    private val fragment: SurplusRuleCreationConfirmationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Read on every click rather than stored, so the handler never holds a view model
        // reference beyond the fragment's.
        val viewModel = fragment.viewModel
        // starts the rule creation as a single job in the view model's scope
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = { CreateRuleAction(viewModel)() })
        }
    }
}
