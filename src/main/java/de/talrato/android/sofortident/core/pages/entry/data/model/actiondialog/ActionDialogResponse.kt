/*
 * A dialog payload decoded by kotlinx.serialization; buttonResponses is read from the JSON key
 * buttons.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model.actiondialog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class ActionDialogResponse(
    val buttonText: String,
    @SerialName("buttons")
    val buttonResponses: List<ButtonResponse>,
    val text: String,
    val title: String,
    val type: String,
)
