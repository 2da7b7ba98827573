/*
 * Models the decoded entry page with its texts, ordered step slides and button, plus two optional
 * dialogs that stay null when the payload omits them.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import de.talrato.android.sofortident.core.pages.entry.data.model.actiondialog.ActionDialogResponse
import kotlinx.serialization.Serializable

@Serializable
data class EntryResponse(
    val performDocumentStateCheck: Boolean,
    val headerText: String,
    val descriptionText: String,
    val slides: List<EntryPageResponseDataStep>,
    val button: EntryResponseButton,
    val actionDialog: ActionDialogResponse? = null,
    val infoDialog: InfoDialogResponse? = null
)
