/*
 * One entry of the dialog's buttons list, pairing a name with a text.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model.actiondialog

import kotlinx.serialization.Serializable

@Serializable
data class ButtonResponse(
    val name: String,
    val text: String,
)
