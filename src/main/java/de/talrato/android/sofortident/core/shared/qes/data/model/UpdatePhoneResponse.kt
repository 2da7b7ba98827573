/*
 * Decodes a reply with two required strings, message and state, via kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneResponse(
    val message: String,
    val state: String
)
