/*
 * Observes the creation success flag and hands control to the fragment's success handling, passing
 * on the view lifecycle owner, view model and binding.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.databinding.RuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel

internal class SuccessStateObserver(
    private val fragment: SurplusRuleCreationConfirmationFragment,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: SurplusRuleCreationConfirmationViewModel,
    private val binding: RuleSelectionBinding,
) : (Boolean) -> Unit {
    override fun invoke(isSuccessful: Boolean) {
        // A false value does nothing, so a reset or initial false never undoes an earlier success
        // handling.
        if (isSuccessful) {
            fragment.handleCreationSuccess(
                viewLifecycleOwner = viewLifecycleOwner,
                viewModel = viewModel,
                binding = binding,
            )
        }
    }
}
