/*
 * Handles a tap on the special-conditions link. It marks the personal data checkbox as flagged and
 * then shows an alert whose title and message explain the special conditions.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.DialogButtonListener
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class ShowSpecialConditionsDialog(
    private val binding: ScoringConfirmBinding,
    private val fragment: AccountTermsOfConditionsFragment
): Function0<Unit> {
    override fun invoke() {
        // The flag is set before the dialog is built, so it is already in place even if
        // requireContext throws.
        binding.personalData.checkedFlag = true
        val context = fragment.requireContext()

        // Storing the shown dialog in fragment.alertDialog replaces any earlier reference, and the
        // OK button's listener is created with the number 7.
        fragment.alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(fragment.getString(R.string.account_terms_of_conditions_special_conditions_title))
            .setMessage(fragment.getString(R.string.account_terms_of_conditions_special_conditions_message))
            .setPositiveButton(R.string.dialog_ok, DialogButtonListener(7))
            .show()
    }
}
