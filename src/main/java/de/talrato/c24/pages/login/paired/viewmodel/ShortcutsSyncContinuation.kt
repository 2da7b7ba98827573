package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Only fetches the pinned shortcuts; the result is discarded.
 */
internal suspend fun LoginJobs.shortcutsSync() {
    shortcutHandler.getPinnedShortcuts()
}
