package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PostUserLockResponse

/**
 * Every member except getLatestUserLock suspends. Its result is nullable, so callers must handle
 * null.
 */
interface LoginRepository2 {

    fun getLatestUserLock(): PostUserLockResponse?

    suspend fun markDigitalInfoScreenSeen()

    /**
     * Whether the digital info screen was already seen (stored by markDigitalInfoScreenSeen).
     */
    suspend fun hasCompletedLoginSetup(): Boolean
    suspend fun isAccountDataComplete(): Boolean

    suspend fun loginWithCredentials(
        phoneNumber: String,
        pin: String
    ): Boolean

    suspend fun getAlternativeDoneMessageType(): AlternativeDoneMessageTypeEnum

    /**
     * Whether the user authenticated with the old phone number, so the number must be changed.
     */
    suspend fun needsPhoneNumberChange(): Boolean


    suspend fun refreshUserLock(): PostUserLockResponse?

    suspend fun fetchAccountItem(): AccountItem

    suspend fun loginWithBiometrics(phoneNumber: String, biometricToken: String): Boolean
}
