/*
 * Bundles one crash report as plain strings and string-to-string maps, plus an ErrorLevel
 * severity, and holds data only, with no logic beyond data class defaults.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.model

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.ErrorLevel

data class LogCrashReport(
    val message: String,
    val build: String,
    val release: String,
    val project: String,
    val tags: Map<String, String>,
    val contexts: Map<String, String>,
    val uuid: String,
    val environment: String,
    val platform: String,
    val level: ErrorLevel,
    val userId: String,
    val exception: String
)
