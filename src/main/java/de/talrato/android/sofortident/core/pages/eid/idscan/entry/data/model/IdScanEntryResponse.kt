/*
 * Holds the ID-scan entry payload decoded with kotlinx.serialization; all four fields are required
 * non-null strings with no defaults, so a missing key fails decoding.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IdScanEntryResponse(
    @SerialName("ctaButton")
    val ctaButton: String,
    @SerialName("details")
    val details: String,
    @SerialName("imageUrl")
    val imageUrl: String,
    @SerialName("title")
    val title: String,
)
