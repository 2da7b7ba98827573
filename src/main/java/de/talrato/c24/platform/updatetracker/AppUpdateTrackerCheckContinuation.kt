/*
 * Returns a suspend block that compares the stored version code with the current build's and picks
 * a branch. A stored value of 0, which is also the default when nothing is saved, means first
 * launch. A higher current code means an update, and anything else retries pending updates.
 */
package de.talrato.c24.platform.updatetracker

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

private const val TAG = "AppUpdateTrackerImpl"
private const val SAVED_VERSION_CODE_PREF_NAME = "app_update_tracker_saved_version"

internal fun AppUpdateTrackerImpl.checkAppUpdate(): suspend () -> Unit = {
    prefsUtil.removeIfExpired(SAVED_VERSION_CODE_PREF_NAME)
    val savedVersionCode = prefsUtil.prefs.getInt(SAVED_VERSION_CODE_PREF_NAME, 0)
    val currentVersionCode = buildConfigProvider.versionCode

    if (savedVersionCode != 0) {
        // Example: saved 10 and current 12 notifies 10 to 12, while saved 12 with current 12 or
        // lower falls through to the retry.
        if (currentVersionCode > savedVersionCode) {
            logInfo("$TAG: App updated")
            notifyAppUpdate(savedVersionCode, currentVersionCode)
            prefsUtil.putInt(SAVED_VERSION_CODE_PREF_NAME, buildConfigProvider.versionCode)
        } else {
            retryPendingUpdates()
        }
    } else { // Notify first app launch
        logInfo("$TAG: App opened first time")
        notifyFirstLaunch(currentVersionCode)
        prefsUtil.putInt(SAVED_VERSION_CODE_PREF_NAME, buildConfigProvider.versionCode)
    }
}
