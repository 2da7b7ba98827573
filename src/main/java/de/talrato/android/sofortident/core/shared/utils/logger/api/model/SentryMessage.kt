/*
 * Serializable log message with nullable text and a nullable array of string parameters.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SentryMessage(
    val message: String?,
    val params: Array<String>?,
)
