/*
 * Serializable pairing of display text with a URL, nested as the optional link in
 * PinInformationResponse.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PinHelpLinkResponse(
    val text: String,
    val url: String
)
