/*
 * Keeps app settings in a PreferenceStore and mirrors some of them into observers. Design mode and
 * privacy mode are pushed into LiveData when they change, and privacy mode is also exposed as a
 * preference-backed Flow. First-launch flags, a verified-login counter and three boolean flags are
 * read and written straight through the store. The init block seeds the LiveData from stored
 * values, so observers see the persisted state from the start.
 */
package de.talrato.c24.base.data

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stores the user's app settings such as design mode and privacy mode
 *
 * @param prefsUtil - An instance of [PreferenceStore].
 * @property isLoading Whether privacy mode is enabled
 *
 */
class PrefsRepository(
    private val prefsUtil: PreferenceStore
) : AccountStateHolder {

    /**
     *  Stores the user preference for their design mode.
     */
    @get:JvmName("statusLiveDataValue")
    val statusLiveData: MutableLiveData<DarkModeSetting> = MutableLiveData()

    /**
     * This is the same LiveData instance as statusLiveData, so observers of either see the same
     * design-mode updates.
     */
    override fun getStateData() = statusLiveData

    val messageLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts with a default UserSettings, and getUserSettings still falls back to a fresh default
     * if the value is ever set to null.
     */
    private val userSettingsLiveData: MutableLiveData<UserSettings> = MutableLiveData(UserSettings())

    override fun getUserSettingsData(): MutableLiveData<UserSettings> = userSettingsLiveData

    override fun getUserSettings(): UserSettings = userSettingsLiveData.value ?: UserSettings()

    override fun getMessageData() = messageLiveData

    /**
     * This flow is built once from the store and reflects the privacy-mode key, which reads as
     * false while unset.
     */
    private val dataFlow: Flow<Boolean> =
        prefsUtil.getBooleanFlow(key = KEY_PRIVACY_MODE, defValue = false)

    override fun getStateFlow(): Flow<Boolean> = dataFlow

    private var privacyMode: Boolean
        get() = prefsUtil.getBoolean(
            key = KEY_PRIVACY_MODE,
            defValue = false
        )
        /**
         * The value is persisted first and then published. Setting LiveData.value must happen on
         * the main thread, so updateStatus must be called from there too.
         */
        private set(value) {
            prefsUtil.putBoolean(KEY_PRIVACY_MODE, value)
            messageLiveData.value = value
        }

    /**
     *  Sets the user design mode setting
     */
    override fun isLoading() = privacyMode

    /**
     * The design mode is stored first and then pushed to observers. In the init block it is read
     * back with getObject, falling back to SYSTEMSETTINGS.
     */
    override fun setState(value: DarkModeSetting) {
        prefsUtil.putWithExpiry(KEY_DESIGN_MODE, value)
        statusLiveData.value = value
    }
    /**
     * This reads true until refresh writes false, so it reports a first launch only before that
     * call.
     */
    override fun isFirstLaunch(): Boolean = prefsUtil.getBoolean(KEY_FIRST_INITIAL_USE, true)

    override fun refresh() {
        prefsUtil.putBoolean(KEY_FIRST_INITIAL_USE, false)
    }

    /**
     * Like isFirstLaunch, this reads true until reset stores false.
     */
    override fun isReady(): Boolean = prefsUtil.getBoolean(KEY_PRIVACY_MODE_FIRST_TIME, true)

    override fun reset() {
        prefsUtil.putBoolean(KEY_PRIVACY_MODE_FIRST_TIME, false)
    }

    override fun updateStatus(status: Boolean) {
        privacyMode = status
    }

    /**
     * Increments the stored count of verified logins.
     */
    override fun dismiss() {
        // First drops the counter if the store considers it expired, then adds one to the raw
        // stored int. With nothing stored this writes 0 + 1 = 1, which makes isSubmitting true,
        // and the next call writes 2, which makes it false.
        prefsUtil.removeIfExpired(KEY_FIRST_ACTIVE_VERIFIED_LOGIN)
        prefsUtil.putInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            value = prefsUtil.sharedPreferences.getInt(KEY_FIRST_ACTIVE_VERIFIED_LOGIN, 0) + 1
        )
    }

    /**
     * This is the backing flag for isAvailable, isRefreshing and setRefreshing. It defaults to
     * false.
     */
    private var pairingJobsSucceeded: Boolean
        get() = prefsUtil.getBoolean(KEY_PAIRING_JOBS_SUCCEED, false)
        set(value) {
            prefsUtil.putBoolean(KEY_PAIRING_JOBS_SUCCEED, value)
        }

    /**
     * This property keeps the "exclude same owner" key and is read by hasPendingUpdate and set by
     * setAvailable.
     */
    var setRefresh: Boolean
        get() = prefsUtil.getBoolean(KEY_EXCLUDE_SAME_OWNER, false)
        set(value) {
            prefsUtil.putBoolean(KEY_EXCLUDE_SAME_OWNER, value)
        }

    /**
     * This property keeps the "exclude savings" key and is read by isDirty and set by setDirty.
     */
    var availableLater: Boolean
        get() = prefsUtil.getBoolean(KEY_EXCLUDE_SAVINGS, false)
        set(value) {
            prefsUtil.putBoolean(KEY_EXCLUDE_SAVINGS, value)
        }

    override fun getCount(): Int = prefsUtil.getInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            0
        )

    /**
     * This is true only when exactly one verified login has been counted.
     */
    override fun isSubmitting(): Boolean = prefsUtil.getInt(
            KEY_FIRST_ACTIVE_VERIFIED_LOGIN,
            0
        ) == 1

    // The Java names the callers use for the pairing flag and the two transaction filters.
    override fun isAvailable() = pairingJobsSucceeded

    /**
     * Returns the same stored flag as isAvailable.
     */
    override fun isRefreshing() = pairingJobsSucceeded

    override fun setRefreshing(refreshing: Boolean) {
        pairingJobsSucceeded = refreshing
    }

    override fun hasPendingUpdate() = setRefresh

    override fun setAvailable(available: Boolean) {
        setRefresh = available
    }

    override fun isDirty() = availableLater

    override fun setDirty(dirty: Boolean) {
        availableLater = dirty
    }

    /**
     * The init block is declared after every property, so all initializers above, including
     * prefsUtil-backed ones, have already run when it reads stored values.
     */
    init {
        statusLiveData setValueOnMainThread (prefsUtil.getObject(
            key = KEY_DESIGN_MODE,
            type = DarkModeSetting::class
        ) ?: DarkModeSetting.SYSTEMSETTINGS)
        // Seeds the privacy-mode LiveData from the stored flag, which is false if it was never
        // set.
        messageLiveData setValueOnMainThread isLoading()

    }

    /**
     * These strings are the stored preference keys, so renaming one makes previously saved values
     * unreadable under the new name.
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
