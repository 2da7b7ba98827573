/*
 * Document type and url pair, decoded by kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentResponse(
    var type: String,
    var url: String
)
