/*
 * Keeps a single notification flag in preferences under "ident_notification", reading and writing
 * it on the default dispatcher.
 */
package de.talrato.c24.signup.pages.account.videoident.data.businesshours

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import kotlinx.coroutines.withContext

class BusinessHoursNotificationRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore
) : BusinessHoursChecker {
    override suspend fun checkBusinessHours() = withContext(schedulerProvider.default) {
        // A missing key reads as false.
        return@withContext prefsUtil.getBoolean("ident_notification", false)
    }

    override suspend fun setBusinessHoursOverride(notificationEnabled: Boolean) { withContext(schedulerProvider.default) {
        if (notificationEnabled) {
            prefsUtil.putBoolean("ident_notification", true)
        } else {
            // Disabling removes the key instead of writing false, and checkBusinessHours then
            // falls back to its false default, so both states read the same.
            prefsUtil.remove("ident_notification")
        }
    } }
}
