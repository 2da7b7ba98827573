/*
 * Serializable data holder for a legals text, its type, detail lines and error message.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LegalsResponse(
    val details: List<String>,
    val errorMessage: String,
    val legalsType: String,
    val text: String
)
