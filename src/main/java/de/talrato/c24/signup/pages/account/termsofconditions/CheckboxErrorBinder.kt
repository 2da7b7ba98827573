/*
 * Shows the given error text on the conditions checkbox and reattaches its checked-change
 * listener, which is tied to the fragment.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class CheckboxErrorBinder(
    private val binding: ScoringConfirmBinding,
    private val fragment: AccountTermsOfConditionsFragment
) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        binding.conditions.setErrorText(errorMessage as String?)
        // A new listener is built on every call with the number 4; the sibling binders pass 5, 6
        // and 7 for their checkboxes.
        binding.conditions.setOnCheckedChangeListener(
            CheckedChangeListener(
                fragment,
                4
            )
        )
    }
}
