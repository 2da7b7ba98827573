/*
 * Shows the given error text on the scoring confirmation checkbox and reattaches its
 * checked-change listener, which is tied to the fragment.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class FourthCheckboxErrorBinder(
    private val binding: ScoringConfirmBinding,
    private val fragment: AccountTermsOfConditionsFragment
) : Function1<Any?, Unit> {
    override fun invoke(errorMessage: Any?) {
        binding.scoringConfirm.setErrorText(errorMessage as String?)
        // A new listener is built on every call with the number 7; the sibling binders pass 4, 5
        // and 6 for their checkboxes.
        binding.scoringConfirm.setOnCheckedChangeListener(
            CheckedChangeListener(
                fragment,
                7
            )
        )
    }
}
