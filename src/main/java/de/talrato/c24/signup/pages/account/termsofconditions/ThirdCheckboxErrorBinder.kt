/*
 * Shows the given error text on the personal data checkbox and reattaches its checked-change
 * listener, which is tied to the fragment.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class ThirdCheckboxErrorBinder(
    private val binding: ScoringConfirmBinding,
    private val fragment: AccountTermsOfConditionsFragment
) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        binding.personalData.setErrorText(errorMessage as String?)
        // A new listener is built on every call with the number 6; the sibling binders pass 4, 5
        // and 7 for their checkboxes.
        binding.personalData.setOnCheckedChangeListener(
            CheckedChangeListener(
                fragment,
                6
            )
        )
    }
}
