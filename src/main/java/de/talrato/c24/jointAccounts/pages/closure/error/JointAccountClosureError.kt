package de.talrato.c24.jointAccounts.pages.closure.error

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.util.PluralStringResources

/**
 * Server error codes of closing a joint account, with the title and message of the dialog shown
 * for each. [key] is the code as it comes in PostCloseJointAccountResponse.errors.
 */
enum class JointAccountClosureError(val key: String, val titleRes: Int, val messageRes: Int) {
    ACCOUNT_IS_LOCKED(
        "ACCOUNT_IS_LOCKED",
        R.string.joint_account_closure_error_account_is_locked_title,
        R.string.joint_account_closure_error_account_is_locked_message,
    );

    companion object {
        /** All known closure errors, looked up by [key]. */
        val errors: List<JointAccountClosureError>
            get() = entries

        /** The dialog for [errorCode], or null for an unknown code (see the package's createErrorDialog). */
        fun createErrorDialog(textProvider: PluralStringResources, errorCode: String?, onDismiss: () -> Unit): DialogData? =
            de.talrato.c24.jointAccounts.pages.closure.error.createErrorDialog(textProvider, errorCode, onDismiss)
    }
}
