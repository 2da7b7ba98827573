/*
 * Keeps a lockout end time per stored phone number in preferences and passes unlock steps to a
 * remote service, with every call run on the default dispatcher. The read and write methods build
 * the same preference key from the stored phone number. fetchSecurityLockById stores the end time
 * and registers an expiry. fetchSecurityLock removes an expired entry and then returns the time
 * left. updateSecurityLock chains a start call and an ident start call, and createSecurityLock
 * sends the confirmation ident with the code.
 */
package de.talrato.c24.base.data.securitylock

import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SecurityLockRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore,
    private val securityLockService: SecurityLockService
) : SecurityLockDataSource {

    // Remaining lockout time in milliseconds for the stored phone number (zero or negative when not locked).
    override suspend fun fetchSecurityLock(): Long = withContext(schedulerProvider.defaultDispatcher) {
        // With no stored number, every caller shares the same key.
        val phoneNumber = prefsUtil.getString("phone_number", null) ?: ""
        val key = "three_plus_one_30_minute_lockout_%s".format(phoneNumber)

        // This runs before the read, so an entry removed here is not returned below.
        prefsUtil.removeIfExpired(key)

        // For example, a stored end of 1,000,000 and a current time of 400,000 give 600,000 ms
        // left; with no entry, the default 0 makes the result negative.
        return@withContext prefsUtil.prefs.getLong(key, 0) - Calendar.getInstance().timeInMillis
    }

    // Stores the point in time at which the lockout for the stored phone number ends.
    override suspend fun fetchSecurityLockById(liveTime: Long) = withContext(schedulerProvider.defaultDispatcher) {
        // For example, a liveTime of 1,800,000 puts the end 30 minutes ahead of now.
        val savedTime = Calendar.getInstance().timeInMillis + liveTime

        val phoneNumber = prefsUtil.getString("phone_number", null) ?: ""
        val key = "three_plus_one_30_minute_lockout_%s".format(phoneNumber)

        // liveTime is narrowed to Int here, so only values up to Int.MAX_VALUE ms pass through
        // unchanged.
        prefsUtil.setExpiry(key, liveTime.toInt(), TimeUnit.MILLISECONDS)

        // apply commits the edit in memory at once and writes it to disk in the background.
        with(prefsUtil.prefs.edit()) {
            putLong(key, savedTime)
            apply()
        }
    }

    override suspend fun createSecurityLock(confirmationIdent: String, identCode: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            securityLockService.completeUnlockSecurityLockIdent(
                UnlockSecurityLockCompleteRequest(
                    confirmationIdent,
                    identCode
                )
            ).body()
        }

    override suspend fun updateSecurityLock(sessionUuid: String, code: String, ident_used_today: Boolean) =
        withContext(schedulerProvider.defaultDispatcher) {
            val startResponse = securityLockService.startUnlockSecurityLock(
                PostUnlockSecurityLockStartRequest(sessionUuid)
            ).body()

            // When the start call yields no body, the ident call is skipped and the result is
            // null.
            if (startResponse == null) null
            else {
                securityLockService.startUnlockSecurityLockIdent(
                    PostUnlockSecurityLockIdentStartRequest(
                        startResponse.securityLockUnlockUuid,
                        code,
                        ident_used_today
                    )
                ).body()
            }
        }
}
