/*
 * Carries the Play update info needed to launch the in-app flow. Equality and hash depend only on
 * that info, so two states wrapping equal info compare equal.
 */
package de.talrato.c24.pages.startup.viewmodel

import com.google.android.play.core.appupdate.AppUpdateInfo

class StartInAppUpdateState(val appUpdateInfo: AppUpdateInfo) : StartupState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartInAppUpdateState) return false
        if (appUpdateInfo != other.appUpdateInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return appUpdateInfo.hashCode()
    }

    override fun toString(): String {
        return "StartInAppUpdate(appUpdateInfo=$appUpdateInfo)"
    }
}
