/*
 * Serializable update result whose status is read from the JSON key state; message may be absent.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneUpdateResponse(
    @SerialName("state")
    val status: String,
    val message: String? = null
)
