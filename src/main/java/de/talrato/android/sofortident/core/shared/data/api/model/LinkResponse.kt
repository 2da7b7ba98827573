/*
 * Serializable placeholder and text pair, with an optional URL defaulting to null.
 */
package de.talrato.android.sofortident.core.shared.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LinkResponse(
    val placeholder: String,
    val text: String,
    val url: String? = null,
)
