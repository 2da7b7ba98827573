/*
 * Shows an alert dialog with a fixed title, the given error text as its message and an OK button,
 * and keeps the shown dialog in the fragment's dialog field.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.DialogButtonListener

internal class ErrorDialogShower(
    private val fragment: SsoPreFillingLoginFragment
) : (String?) -> Unit {
    override fun invoke(errorText: String?) {
        // Each call builds a new dialog and overwrites the field, so only the most recent dialog
        // stays referenced there.
        fragment.dialog =
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.sso_account_configuration_error_title)
                .setMessage(errorText)
                .setPositiveButton(
                    android.R.string.ok,
                    DialogButtonListener(6)
                )
                .show()
    }
}
