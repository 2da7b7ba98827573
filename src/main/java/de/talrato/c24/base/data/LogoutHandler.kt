package de.talrato.c24.base.data

import de.talrato.c24.base.data.login.LogoutService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.util.analysis.AnalysisTypeState
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class LogoutHandler(
    private val logoutService: LogoutService,
    val tokenHolder: TokenHolder,
    val analysisSettings: AnalysisTypeState,
    private val schedulerProvider: CoroutineDispatchers
) : AccountFetcher,
    KoinComponent {

    /**
     * Sends a logout with the current token and returns only whether the response was successful.
     * The stored token is left unchanged.
     */
    override suspend fun refreshAccountPlans(): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = logoutService.logout(tokenHolder.getToken())
            response.isSuccessful
        }
    }

    override suspend fun fetchAccountPlan() {
        withContext(schedulerProvider.defaultDispatcher) {
            refreshAccountPlans()
            // The logout result is ignored. The session is reset either way: the token is cleared
            // and the analysis type goes back to its default.
            tokenHolder.clear()
            analysisSettings.selectedType = analysisSettings.defaultType
        }
    }
}
