/*
 * Holds one Sentry event as a kotlinx serializable data class whose property names become its JSON
 * keys.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The build property is written as "dist" and eventId as "event_id"; contexts and exception hold
 * raw JSON trees, and contexts is the only property that can be reassigned.
 */
@Serializable
@Suppress("LongParameterList")
data class SentryEvent(
    @SerialName("event_id") val eventId: String,
    val timestamp: Long,
    val platform: String,
    val level: String,
    val release: String,
    @SerialName("dist") val build: String,
    val environment: String,
    val message: SentryMessage,
    val user: SentryUser?,
    val tags: Map<String, String>,
    var contexts: JsonElement,
    val breadcrumbs: List<SentryBreadcrumb>?,
    val exception: JsonElement?,
)
