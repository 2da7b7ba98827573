/*
 * Serializable dialog content where the JSON key text maps to message, and every field is
 * required.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoDialogResponse(
    val title: String,
    @SerialName("text") val message: String,
    val buttonText: String,
)
