/*
 * Serializable server error body; a missing details field on decode becomes null.
 */
package de.talrato.android.sofortident.core.shared.domain

import kotlinx.serialization.Serializable

@Serializable
data class ServerErrorResponse(
    val timestamp: String,
    val status: String,
    val message: String,
    val details: List<String>? = null
)
