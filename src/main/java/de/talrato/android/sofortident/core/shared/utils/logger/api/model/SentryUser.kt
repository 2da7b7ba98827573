/*
 * Serializable user record whose userName and ipAddress properties are written under the JSON keys
 * username and ip_address.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentryUser(
    @SerialName("id")
    val id: String,
    @SerialName("username")
    val userName: String,
    val email: String?,
    @SerialName("ip_address")
    val ipAddress: String?
)
