package de.talrato.c24.base.data

/**
 * The logout calls of the backend (LogoutHandler implements them).
 */
interface AccountFetcher {

    /**
     * Sends the logout request and returns whether the response was successful.
     */
    suspend fun refreshAccountPlans(): Boolean

    /**
     * Sends the logout request and then resets the local session state.
     */
    suspend fun fetchAccountPlan()
}
