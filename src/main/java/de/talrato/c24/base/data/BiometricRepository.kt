/*
 * Keeps biometric-login state. Flags and the biometric token live in PreferenceStore under the
 * companion keys, while the unlock expiry lives only in memory. Token upload and deletion go
 * through UserService, authorised with the TokenHolder session token. The HTTP result of each call
 * decides whether the stored token and its outdated flag change. Each member is bound to the key
 * used in its body, so follow that key when tracing a flag.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PutBiometricTokenRequest
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

class BiometricRepository(
    private val prefsUtil: PreferenceStore,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenHolder: TokenHolder,
    private val userService: UserService,
    private val calendarProvider: DateProvider
) : SessionPreferences {

    /**
     * Held only in memory, so it starts at 0 for each new instance. isBiometricEnabled stays false
     * until setLastSyncTime stores a time that has not yet passed, e.g. now plus 60_000 gives true
     * for one minute.
     */
    private var expiryTime: Long = 0L

    /**
     * Returns the stored flag and only then sets it, so the first call gives false and every later
     * call gives true.
     */
    override fun isOnboardingDone() = prefsUtil.getBoolean(
        BIOMETRIC_SECURITY_CLASS_TRACKED,
        false
    ).also { prefsUtil.putBoolean(BIOMETRIC_SECURITY_CLASS_TRACKED, true) }

    override fun isBiometricEnabled() = expiryTime >= Date().time

    override fun isFirstLaunch(): Boolean {
        val current = NavigationUtils.startOfDayMillis(calendarProvider.getCurrentDate().time)

        prefsUtil.removeIfExpired(LAST_PIN_Log_In_KEY)
        // With no stored value the default is the start of today, so the threshold lies 90 days
        // ahead and the result is false. A login stored at day D gives true from day D plus 90
        // onward.
        val lastPinLogIn = prefsUtil.sharedPreferences.getLong(LAST_PIN_Log_In_KEY, current)

        // 7_776_000_000 ms = 90 days
        return NavigationUtils.startOfDayMillis(calendarProvider.getCurrentDate().time) >= lastPinLogIn + 7_776_000_000L
    }

    override fun getAccessToken() = prefsUtil.getString(BIOMETRIC_TOKEN, null)

    /**
     * Registers the token with the server. On success it is stored locally and the outdated flag
     * is cleared; on failure any local copy is removed. Returns the HTTP success.
     */
    override suspend fun saveAccessToken(token: String): Boolean =
        coroutineScope {
            userService.putBiometricToken(
                tokenHolder.getToken(),
                PutBiometricTokenRequest(token)
            ).also { response ->
                if (response.isSuccessful) {
                    prefsUtil.putStringWithExpiry(BIOMETRIC_TOKEN, token, 0, null)
                    prefsUtil.putBoolean(BIOMETRIC_TOKEN_OUTDATED, false)
                } else {
                    prefsUtil.remove(BIOMETRIC_TOKEN)
                }
            }.isSuccessful
        }

    override suspend fun clearAccessToken(): Boolean =
        coroutineScope {
            // Without a valid session token or a stored phone number, no request is sent: the
            // token is only marked outdated and false is returned.
            return@coroutineScope if (tokenHolder.hasValidToken().not()
                || prefsUtil.contains(PHONE_NUMBER).not()) {
                prefsUtil.putBoolean(BIOMETRIC_TOKEN_OUTDATED, true)
                false
            } else {
                val token = tokenHolder.getToken()
                // A failed delete leaves the local token and the outdated flag unchanged.
                userService.deleteBiometricToken(token).also { response ->
                    if (response.isSuccessful) {
                        prefsUtil.remove(BIOMETRIC_TOKEN)
                        prefsUtil.putBoolean(BIOMETRIC_TOKEN_OUTDATED, false)
                    }
                }.isSuccessful
            }
        }

    /**
     * Reads the outdated flag, which clearAccessToken sets and a successful save or delete clears.
     */
    override fun isPushEnabled(): Boolean = prefsUtil.getBoolean(BIOMETRIC_TOKEN_OUTDATED, false)

    /**
     * Builds a new random UUID on every call, so values from separate calls differ.
     */
    override fun getUserId(): String = UUID.randomUUID().toString()

    override suspend fun setPushEnabled(enabled: Boolean) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            prefsUtil.putBoolean(HAS_BIOMETRICS, enabled)
        }
    }

    override fun setDarkMode(darkMode: Boolean) =
        prefsUtil.putBoolean(BIOMETRIC_KEY_USABLE, darkMode)

    /**
     * Only reads the HAS_BIOMETRICS flag written by setPushEnabled, defaulting to false; nothing
     * is cleared.
     */
    override suspend fun resetPreferences(): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        return@withContext prefsUtil.getBoolean(HAS_BIOMETRICS, false)
    }

    override fun setLastSyncTime(time: Long) {
        expiryTime = time
    }

    /**
     * Reads the flag written by setDarkMode; if it was never written, the result is true.
     */
    override fun hasSyncedOnce(): Boolean = prefsUtil.getBoolean(BIOMETRIC_KEY_USABLE, true)

    companion object {
        const val BIOMETRIC_KEY_USABLE = "biometric_key_usable"

        const val BIOMETRIC_SECURITY_CLASS_TRACKED = "BIOMETRIC_SECURITY_CLASS_TRACKED"

        const val BIOMETRIC_TOKEN = "biometric_token"

        const val BIOMETRIC_TOKEN_OUTDATED = "biometric_token_outdated"

        const val HAS_BIOMETRICS = "has_biometrics"

        const val LAST_PIN_Log_In_KEY = "last_pin_log_in_key"

        const val PHONE_NUMBER = "phone_number"
    }
}
