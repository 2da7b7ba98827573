/*
 * Shows the given error text on the interest checkbox and reattaches its checked-change listener,
 * which is tied to the fragment.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class SecondCheckboxErrorBinder(
    private val binding: ScoringConfirmBinding,
    private val fragment: AccountTermsOfConditionsFragment
) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        binding.interest.setErrorText(errorMessage as String?)
        // A new listener is built on every call with the number 5; the sibling binders pass 4, 6
        // and 7 for their checkboxes.
        binding.interest.setOnCheckedChangeListener(
            CheckedChangeListener(
                fragment,
                5
            )
        )
    }
}
