/*
 * Entry page payload for kotlinx.serialization: header and description texts, a step list and a
 * document-state-check flag.
 */
package de.talrato.android.sofortident.core.pages.entry.api.model

import de.talrato.android.sofortident.core.pages.entry.data.model.EntryPageResponseDataStep
import kotlinx.serialization.Serializable

@Serializable
internal data class EntryResponse(
    val performDocumentStateCheck: Boolean,
    val headerText: String,
    val descriptionText: String,
    val steps: ArrayList<EntryPageResponseDataStep>,
    val button: EntryResponseButton? = null
)
