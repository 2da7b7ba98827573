/*
 * Wipes the stored preferences while keeping a few values. It reads the sandbox flag, the
 * first-use flag, the crash session id and the app config, clears storage on the default
 * dispatcher, and then writes those values back. If clearing fails, a MaintenanceException carries
 * the captured values instead.
 */
package de.talrato.c24.security.encryption

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.PreferencesClearer
import de.talrato.c24.security.exceptions.MaintenanceException
import kotlinx.coroutines.withContext

class ResetPrefsBlock(private val handler: KeyInvalidatedHandler) {
    suspend operator fun invoke() {
        CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - resetPrefs")
        // Some preferences are read before the prefs are cleared and put back afterwards.
        val prefsUtil: PreferenceStore = handler.prefsUtil

        // The stored value of the sandbox flag is read, and it is restored only when it was true.
        val hasSandbox: Boolean = prefsUtil.getBoolean("sandbox_enabled", false)
        val installedFlag: Boolean = prefsUtil.getBoolean("firstInitialUse", false)
        val sessionId = handler.crashUtils.getSessionId()
        val appConfig: AppConfigResponse? = prefsUtil.getObject("app_config", AppConfigResponse::class)

        // This entry is removed before the bulk clear, so it is gone even when the clear below
        // fails.
        prefsUtil.remove("unicorn_id")

        val isPreferencesDataCleared = withContext(prefsUtil.scheduler.getDefaultDispatcher()) {
            PreferencesClearer(this, prefsUtil).clear()
        }
        if (isPreferencesDataCleared.not()) {
            throw MaintenanceException(installedFlag, hasSandbox, sessionId, appConfig)
        }

        // Only a true sandbox flag is restored, along with both endpoint URLs; a false flag is
        // left unwritten.
        if (hasSandbox) {
            prefsUtil.putBoolean("sandbox_enabled", true)
            prefsUtil.putStringWithExpiry("MIDDLEWARE_URL", "https://api.sandbox.example", 0, null)
            prefsUtil.putStringWithExpiry("UPLOAD_URL", "https://upload.sandbox.example", 0, null)
        }

        // Restore preferences
        prefsUtil.putBoolean("firstInitialUse", installedFlag)
        prefsUtil.putStringWithExpiry("sentry_generated_user_id", sessionId, 0, null)
        // appConfig is null when none was stored, and it is passed back unchanged.
        prefsUtil.putWithExpiry("app_config", appConfig, 0, null)
    }
}
