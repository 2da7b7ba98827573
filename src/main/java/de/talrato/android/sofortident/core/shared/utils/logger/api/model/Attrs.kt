package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The attributes of a Sentry session: the SDK build it ran in, and the client's address and agent
 * when known.
 */
@Serializable
data class Attrs(
    val build: String?,
    val release: String?,
    val environment: String?,
    @SerialName("ip_address")
    val ipAddress: String?,
    @SerialName("user_agent")
    val userAgent: String?,
)
