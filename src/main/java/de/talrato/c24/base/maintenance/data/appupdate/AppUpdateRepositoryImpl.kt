/*
 * Derives the app's update status from the app config and remembers when the user last postponed a
 * recommended update. Every query goes through getAppUpdateInfo, which clears the stored
 * postponement when no update is pending and fills missing texts from resources. dismissUpdate
 * writes the timestamp that isUpdateAvailable later compares against the reminder pause.
 */
package de.talrato.c24.base.maintenance.data.appupdate

import android.content.res.Resources
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.UpdateState
import de.talrato.c24.base.util.PreferenceStore
import java.util.Calendar

/**
 * Helper class to provide the current [AppUpdateInfo] model.
 */
class AppUpdateRepositoryImpl(
    private val resources: Resources,
    private val appConfigHolder: AppConfigRepository,
    private val sharedPrefsUtil: PreferenceStore
) : AppUpdateChecker {

    /**
     * True only for a recommended update whose reminder pause has passed; required updates give
     * false here because isUpdateRequired reports them.
     */
    override fun isUpdateAvailable(): Boolean {
        return when (getAppUpdateInfo().updateState) {
            UpdateState.NotAvailable -> false
            UpdateState.UpdateRequired -> false
            UpdateState.UpdateRecommended -> {
                sharedPrefsUtil.removeIfExpired(KEY_APP_UPDATED_POSTPONED_TIME)
                // A missing key reads as -1, which the filter turns into null, so with no
                // postponement the update is shown at once.
                val nextNotificationTime: Calendar? =
                    sharedPrefsUtil.sharedPreferences.getLong(KEY_APP_UPDATED_POSTPONED_TIME, -1L)
                        .takeIf { timeInMillis -> timeInMillis >= 0 }
                        ?.let { Calendar.getInstance().apply { timeInMillis = it } }

                // Notify again only once the reminder pause after the last postponement has passed
                nextNotificationTime == null
                    || Calendar.getInstance().after(
                        Calendar.getInstance().apply {
                            // Example: if the update was postponed at 10:00:00 and the pause
                            // resource were 3600 seconds, the result stays false until the clock
                            // passes 11:00:00.
                            timeInMillis = nextNotificationTime.timeInMillis
                            add(
                                Calendar.SECOND,
                                resources.getInteger(R.integer.APP_UPDATE_NOTIFICATION_REMINDER_PAUSE_IN_SECONDS)
                            )
                        }
                    )
            }
        }
    }

    /**
     * Starts the reminder pause that isUpdateAvailable checks.
     */
    override fun dismissUpdate() {
        sharedPrefsUtil.putLong(KEY_APP_UPDATED_POSTPONED_TIME, System.currentTimeMillis())
    }

    override fun isUpdateRequired(): Boolean {
        return when (getAppUpdateInfo().updateState) {
            UpdateState.NotAvailable -> false
            UpdateState.UpdateRequired -> true
            UpdateState.UpdateRecommended -> false
        }
    }

    override fun getAppUpdateInfo(): AppUpdateInfo {
        val config = appConfigHolder.getAppConfig()

        // This keeps an old dismissal from silencing the next recommended update.
        if (config == null || config.needsUpdateState == UpdateState.NotAvailable) {
            sharedPrefsUtil.remove(KEY_APP_UPDATED_POSTPONED_TIME)
        }

        // A missing config counts as no update.
        val state: UpdateState = config?.needsUpdateState ?: UpdateState.NotAvailable
        // Server texts win. Otherwise the defaults follow the state, and NotAvailable falls back
        // to the recommended texts.
        val title: String = config?.updateReasonTitle ?: if (state == UpdateState.UpdateRequired)
            resources.getString(R.string.app_update_update_required_title)
        else resources.getString(R.string.app_update_update_recommended_title)

        val message: String = config?.updateReasonMessage ?: if (state == UpdateState.UpdateRequired)
            resources.getString(R.string.app_update_update_required_message)
        else resources.getString(R.string.app_update_update_recommended_message)

        return AppUpdateInfo(
            updateState = state,
            updateTitle = title,
            updateMessage = message
        )
    }

    private companion object {
        const val KEY_APP_UPDATED_POSTPONED_TIME = "KEY_APP_UPDATED_POSTPONED_TIME"
    }
}
