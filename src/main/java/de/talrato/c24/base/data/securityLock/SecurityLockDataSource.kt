package de.talrato.c24.base.data.securityLock

/**
 * The security lock after too many wrong PIN entries: a lockout end time kept per phone number,
 * and the unlock steps through video ident. (Source form of the compiled
 * SecurityLockDataSource.java, with the members SecurityLockRepository implements.)
 */
interface SecurityLockDataSource {

    /** Remaining lockout time in milliseconds; zero or negative when not locked. */
    suspend fun fetchSecurityLock(): Long

    /** Starts a lockout that lasts liveTime milliseconds from now. */
    suspend fun fetchSecurityLockById(liveTime: Long)

    /** Completes the unlock with the ident's confirmation and code; null without a body. */
    suspend fun createSecurityLock(confirmationIdent: String, identCode: String): UnlockSecurityLockCompleteResponse?

    /** Starts the unlock and its ident step; null when either step has no body. */
    suspend fun updateSecurityLock(sessionUuid: String, code: String, ident_used_today: Boolean): UnlockSecurityLockIdentStartResponse?
}
