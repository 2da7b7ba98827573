package de.talrato.c24.platform.updatetracker

/**
 * What an app update process result was recorded for: the first launch after installing, or the
 * first launch after an update.
 */
enum class AppUpdateType {
    FIRST_LAUNCH,
    APP_UPDATE,
}
