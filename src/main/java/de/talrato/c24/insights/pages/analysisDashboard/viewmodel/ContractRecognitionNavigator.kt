/*
 * Wraps navigation to the SSO auth flow for contract recognition as a suspend function that takes
 * a CoroutineScope, so it can be handed to code that runs such blocks.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.navigateToSsoAuth
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the SSO auth flow for contract recognition when a session id is present
 */
class ContractRecognitionNavigator(
    private val sessionId: Int?,
    private val viewModel: AnalysisDashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not used; the call goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // The id also serves as the entry fragment id of the auth flow, which is opened with the
        // onboarding flag set.
        sessionId?.let {
            navigateToSsoAuth(
                viewModel.navigationDelegate,
                isFromOnboarding = true,
                ssoFeatureType = SsoFeatureType.ContractRecognition,
                entryFragmentId = it,
            )
        }
    }
}
