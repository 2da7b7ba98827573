/*
 * Records one subscriber's update outcome: its success, the update type, and the version codes it
 * moved from and to.
 */
package de.talrato.c24.platform.updatetracker

internal data class AppUpdateProcessResultEntity (
    @JvmField val subscriberName: String,
    @JvmField val success: Boolean,
    @JvmField val type: AppUpdateType,
    @JvmField val versionFrom: Int,
    @JvmField val versionTo: Int
)
