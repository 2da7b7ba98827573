package de.talrato.android.sofortident.core.pages.entry.data.mapper

import de.talrato.android.sofortident.core.pages.entry.data.model.actiondialog.ActionDialogResponse
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.Button

class EntryResponseActionDialogMapper {
    /**
     * Maps the data layer [ActionDialogResponse] to domain layer [ActionDialog].
     * @param response the entry page response action dialog
     * @return the domain action dialog, or null if there is no response
     */
    fun map(response: ActionDialogResponse?): ActionDialog? {
        // A missing dialog maps to null rather than an empty dialog, so callers must handle the
        // absent case.
        if (response == null) {
            return null
        }

        return ActionDialog(
            title = response.title,
            text = response.text,
            type = response.type,
            buttonText = response.buttonText,
            buttonResponses = response.buttonResponses.map {
                // Buttons keep their order; an empty list gives a dialog with no buttons.
                Button(
                    name = it.name,
                    text = it.text
                )
            }
        )
    }
}
