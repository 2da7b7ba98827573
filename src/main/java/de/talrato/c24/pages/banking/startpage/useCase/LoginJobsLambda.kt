/*
 * Launches the feature jobs held by the start page use case's login jobs; the scope is unused.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

class LoginJobsLambda(
    private val manager: StartPageUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loginJobs.launchFeatureJobs()
    }
}
