/*
 * Builds error dialog content for a joint-account closure error code by finding its entry in
 * JointAccountClosureError.errors and resolving that entry's title and message.
 */
package de.talrato.c24.jointAccounts.pages.closure.error

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.util.PluralStringResources

fun createErrorDialog(textProvider: PluralStringResources, errorCode: String?, onDismiss: () -> Unit): DialogData? {
    val error = JointAccountClosureError.errors.firstOrNull { it.key == errorCode }
    if (error != null) {
        return DialogData(
            title = textProvider.getString(error.titleRes),
            message = textProvider.getString(error.messageRes),
            positiveButton = textProvider.getString(R.string.dialog_ok),
            onCancelCallback = onDismiss,
            positiveCtaCallback = onDismiss,
        )
    }
    // A code that matches no entry's key gives null instead of a dialog.
    return null
}
