/*
 * Coroutine block that first initializes the view model and then stores the current user's uuid,
 * or null when no user or user record is returned.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadUserNameAction(
    val viewModelOwner: AnalysisDistributionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        with(viewModelOwner) {
            initialize()
            userUuid = userRepository.getCurrentUser()
                ?.user?.uuid
        }
    }
}
