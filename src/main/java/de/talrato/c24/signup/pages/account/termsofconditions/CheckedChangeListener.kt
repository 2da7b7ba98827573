package de.talrato.c24.signup.pages.account.termsofconditions

import android.widget.CompoundButton

/**
 * Listens to one consent checkbox of the terms page ([consent] 4 to 7: conditions, interest,
 * personal data, scoring): a tick clears that box's error, and every change updates the button.
 */
class CheckedChangeListener(
    private val fragment: AccountTermsOfConditionsFragment,
    private val consent: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val binding = fragment.binding ?: return
        if (isChecked) {
            when (consent) {
                4 -> binding.conditions.errorText = null
                5 -> binding.interest.errorText = null
                6 -> binding.personalData.errorText = null
                7 -> binding.scoringConfirm.errorText = null
            }
        }
        fragment.updateSubmitEnabled(binding)
    }
}
