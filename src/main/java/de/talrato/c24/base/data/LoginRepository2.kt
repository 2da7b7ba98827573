package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PostUserLockResponse

/**
 * Every member except getLatestUserLock suspends. Its result is nullable, so callers must handle
 * null.
 */
interface LoginRepository2 {

    fun getLatestUserLock(): PostUserLockResponse?

    suspend fun markDigitalInfoScreenSeen(): Boolean
    suspend fun isAccountDataComplete(): Boolean

    suspend fun loginWithCredentials(
        phoneNumber: String,
        pin: String
    )

    suspend fun fetchUserData(): Boolean

    suspend fun refreshAccountState()


    suspend fun refreshUserLock(): PostUserLockResponse?

    suspend fun fetchAccountItem()

    suspend fun updateWithParams(fullName: String, iban: String)
}
