/*
 * Serializable data holder pairing a document name with its URL.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentResponse(
    val name: String,
    val url: String
)
