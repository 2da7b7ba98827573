package de.talrato.c24.base.data

/**
 * The stored session state: biometric token, first-launch and onboarding flags, the last sync
 * time. [BiometricRepository] implements it.
 */
interface SessionPreferences {
    suspend fun clearAccessToken(): Boolean

    fun getAccessToken(): String?

    fun getUserId(): String

    fun hasSyncedOnce(): Boolean

    fun isBiometricEnabled(): Boolean

    fun isFirstLaunch(): Boolean

    fun isOnboardingDone(): Boolean

    fun isPushEnabled(): Boolean

    suspend fun resetPreferences(): Boolean

    fun setLastSyncTime(time: Long)

    suspend fun saveAccessToken(token: String): Boolean

    suspend fun setPushEnabled(enabled: Boolean)

    fun setDarkMode(darkMode: Boolean)

    /** Biometrics count as configured once a biometric token was saved. */
    fun isBiometricConfigured(): Boolean = getAccessToken() != null

    /** Writes the same flag as [setPushEnabled]. */
    suspend fun setBiometricEnabled(enabled: Boolean) = setPushEnabled(enabled)
}
