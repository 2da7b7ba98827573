/*
 * Carries one string, serialized with kotlinx.serialization under the JSON key phoneNumber.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneRequest(
    @SerialName("phoneNumber")
    val tan: String
)
