package de.talrato.c24.base.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.flow.StateFlow

/**
 * Stores the user's app settings such as design mode and privacy mode
 *
 * @param prefsUtil - An instance of [PreferenceStore].
 * @property isLoading Whether privacy mode is enabled
 *
 */
class PrivacySettingsStore(
    private val prefsUtil: PreferenceStore
) : AccountStateHolder {

    /**
     *  Stores the user preference for their design mode.
     */
    override val statusLiveData: MutableLiveData<DarkModeSetting> = MutableLiveData()

    override val messageLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Defaults to false until the privacy mode key has been written.
     */
    private val dataFlow: StateFlow<Boolean> =
        prefsUtil.getBooleanFlow(key = KEY_PRIVACY_MODE, defValue = false)

    override val stateFlow: StateFlow<Boolean> = dataFlow

    /**
     * Read from preferences on every access, so it always matches the stored value. The setter is
     * private; change it through updateStatus.
     */
    override var isLoading: Boolean
        get() = prefsUtil.getBoolean(
            key = KEY_PRIVACY_MODE,
            defValue = false
        )
        private set(value) {
            prefsUtil.putBoolean(KEY_PRIVACY_MODE, value)
            // Assigning LiveData.value directly requires the main thread, so updateStatus must be
            // called there.
            messageLiveData.value = value
        }

    /**
     *  Sets the user design mode setting
     */
    override fun setSetting(value: DarkModeSetting) {
        prefsUtil.putWithExpiry(KEY_DESIGN_MODE, value)
        // Also a direct LiveData assignment, so this must run on the main thread.
        statusLiveData.value = value
    }
    /**
     * True until completeInitialUse stores false.
     */
    override val refresh: Boolean
        get() = prefsUtil.getBoolean(KEY_FIRST_INITIAL_USE, true)

    override fun completeInitialUse() {
        prefsUtil.putBoolean(KEY_FIRST_INITIAL_USE, false)
    }

    override val isReady: Boolean
        get() = prefsUtil.getBoolean(KEY_PRIVACY_MODE_FIRST_TIME, true)

    override fun reset() {
        prefsUtil.putBoolean(KEY_PRIVACY_MODE_FIRST_TIME, false)
    }

    override fun updateStatus(status: Boolean) {
        isLoading = status
    }

    /**
     * Increments the stored count of verified logins.
     */
    override fun dismiss() {
        // The count is read after removeIfExpired, so a removed key restarts at 0. For example, a
        // stored 2 becomes 3, and a removed key becomes 1.
        prefsUtil.removeIfExpired(KEY_FIRST_ACTIVE_VERIFIED_LOGIN)
        prefsUtil.putInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            value = prefsUtil.sharedPreferences.getInt(KEY_FIRST_ACTIVE_VERIFIED_LOGIN, 0) + 1
        )
    }

    override var available: Boolean
        get() = prefsUtil.getBoolean(KEY_PAIRING_JOBS_SUCCEED, false)
        set(value) {
            prefsUtil.putBoolean(KEY_PAIRING_JOBS_SUCCEED, value)
        }

    override var setRefresh: Boolean
        get() = prefsUtil.getBoolean(KEY_EXCLUDE_SAME_OWNER, false)
        set(value) {
            prefsUtil.putBoolean(KEY_EXCLUDE_SAME_OWNER, value)
        }

    override var availableLater: Boolean
        get() = prefsUtil.getBoolean(KEY_EXCLUDE_SAVINGS, false)
        set(value) {
            prefsUtil.putBoolean(KEY_EXCLUDE_SAVINGS, value)
        }

    override val getCount: Int
        get() = prefsUtil.getInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            0
        )

    /**
     * True only when the count is exactly 1; both 0 and 2 or more give false.
     */
    override val isSubmitting: Boolean
        get() = prefsUtil.getInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            0
        ) == 1

    init {
        // Falls back to SYSTEMSETTINGS when no design mode was stored.
        statusLiveData setValueOnMainThread (prefsUtil.getObject(
            key = KEY_DESIGN_MODE,
            type = DarkModeSetting::class
        ) ?: DarkModeSetting.SYSTEMSETTINGS)
        messageLiveData setValueOnMainThread isLoading

    }

    /**
     * These keys are persisted. Renaming one leaves values already stored under the old name
     * unread.
     */
    companion object {
        private const val KEY_DESIGN_MODE =
            "keyDesignMode"
        private const val KEY_FIRST_ACTIVE_VERIFIED_LOGIN =
            "keyFirstActiveVerifiedLogin"
        private const val KEY_EXCLUDE_SAME_OWNER =
            "settings_key_exclude_same_owner"
        private const val KEY_PRIVACY_MODE =
            "keyPrivacyMode"
        private const val KEY_PRIVACY_MODE_FIRST_TIME =
            "keyPrivacyModeFirstTime"
        private const val KEY_FIRST_INITIAL_USE = "firstInitialUse"
        private const val KEY_EXCLUDE_SAVINGS = "settings_key_exclude_savings"
        private const val KEY_PAIRING_JOBS_SUCCEED = "settings_key_pairing_jobs_succeed"
    }
}
