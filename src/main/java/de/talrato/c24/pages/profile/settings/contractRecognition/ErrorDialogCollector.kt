/*
 * Shows a general error dialog with a title, a message and a single OK button for every emitted
 * Unit. The strings are resolved at emission time, so the fragment must be attached then.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogCollector(
    private val fragment: ContractRecognitionSettingsFragment,
) : FlowCollector<Unit> {

    override suspend fun emit(@Suppress("UNUSED_PARAMETER")value: Unit) {
        val dialogData = DialogData(
            title = fragment.getString(R.string.sso_general_error_title),
            message = fragment.getString(R.string.general_error),
            positiveButton = fragment.getString(R.string.dialog_ok),
        )

        fragment.showAlertDialog(dialogData)
    }
}
