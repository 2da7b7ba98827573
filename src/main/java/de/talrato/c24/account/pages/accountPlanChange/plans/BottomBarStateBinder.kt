/*
 * Copies a ButtonText state onto the bottom button area, switching the compose view and top label
 * between VISIBLE and GONE and setting the label text.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.view.View
import de.talrato.c24.account.databinding.AccountPlanBenefitBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.ButtonText

class BottomBarStateBinder(
    private val binding: AccountPlanBenefitBinding,
) {

    fun bind(state: ButtonText) {
        binding.buttons.composeView.visibility = if (state.buttonIsVisible) View.VISIBLE else View.GONE
        // The secondary button is hidden on every bind, whatever the state holds.
        binding.buttons.secondaryButton.visibility = View.GONE
        binding.buttons.topLabel.visibility = if (state.labelIsVisible) View.VISIBLE else View.GONE
        binding.buttons.topLabel.text = state.labelText
    }
}
