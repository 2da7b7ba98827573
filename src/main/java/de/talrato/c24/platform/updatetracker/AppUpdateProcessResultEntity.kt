package de.talrato.c24.platform.updatetracker

/**
 * Outcome reported by one subscriber for one update of the given type, from versionFrom to
 * versionTo.
 */
internal data class AppUpdateProcessResultEntity (
    val subscriberName: String,
    val success: Boolean,
    val type: AppUpdateType,
    val versionFrom: Int,
    val versionTo: Int
)
