/*
 * Entry page content: header and description texts, steps, action button, a document-check flag,
 * and action and info dialogs that stay null unless supplied.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model.entry

import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep

data class EntryPage(
    val shouldPerformDocumentCheck: Boolean,
    val headerText: String,
    val descriptionText: String,
    val steps: List<EntryStep>,
    val actionButton: ActionButton,
    val actionDialog: ActionDialog? = null,
    val infoDialog: InfoDialog? = null
)
