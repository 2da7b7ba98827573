/*
 * Holds one breadcrumb entry as a serializable value whose extra data is string-only.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires all four keys.
 */
@Serializable
data class SentryBreadcrumb(
    val timestamp: Long,
    val message: String,
    val category: String,
    val data: Map<String, String>,
)
