/*
 * Starts observing quick actions from the start page personalization repository; the passed
 * coroutine scope is not used.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

class PersonalizationSyncLambda(
    private val manager: StartPageUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.startPagePersonalizationRepository.observeQuickActions()
    }
}
