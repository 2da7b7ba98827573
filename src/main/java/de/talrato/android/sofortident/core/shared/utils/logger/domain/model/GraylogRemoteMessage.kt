package de.talrato.android.sofortident.core.shared.utils.logger.domain.model

import kotlinx.serialization.Serializable

/**
 * Represents a remote log message to be sent to Graylog.
 */
@Serializable
data class GraylogRemoteMessage(
    val timestamp: String,
    val message: String,
    val level: Int,
)
