/*
 * Deserializes the token response, reusing the PIN information model for its help entries.
 */
package de.talrato.android.sofortident.core.pages.eid.api.model

import de.talrato.android.sofortident.core.pages.eid.pininfo.data.model.PinInformationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EidTokenResponse(
    @SerialName("tcTokenUrl")
    val tokenUrl: String,
    val purposeText: String,
    val pinHelp: List<PinInformationResponse>
)
