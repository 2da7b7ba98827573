package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Only fetches the shortcuts; the result is discarded.
 */
internal suspend fun LoginJobs.shortcutsRefresh() {
    shortcutHandler.getShortcuts()
}
