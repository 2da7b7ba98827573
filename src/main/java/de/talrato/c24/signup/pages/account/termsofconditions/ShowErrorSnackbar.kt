/*
 * Shows the generic error message in a snackbar whenever the observed flag is true.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar

class ShowErrorSnackbar(private val fragment: AccountTermsOfConditionsFragment): Function1<Any?, Unit> {
    override fun invoke(showError: Any?) {
        // A false value shows nothing, and a null value makes the cast throw.
        if (showError as Boolean) {
            val message = fragment.getString(R.string.general_error)
            fragment.showSnackbar(message)
        }
    }
}
