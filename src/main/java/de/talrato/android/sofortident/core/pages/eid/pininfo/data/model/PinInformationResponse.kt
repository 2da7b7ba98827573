/*
 * Serializable PIN information with a title and details; the link defaults to null, so decoded
 * payloads may leave it out.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PinInformationResponse(
    val title: String,
    val details: String,
    val link: PinHelpLinkResponse? = null
)
