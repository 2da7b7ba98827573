package de.talrato.c24.platform.maintenance.data

/**
 * Asks the status server whether the backend is up.
 */
interface ServerStatusChecker {

    /**
     * Suspends until the status server has answered.
     */
    suspend fun isUp(): Boolean
}
