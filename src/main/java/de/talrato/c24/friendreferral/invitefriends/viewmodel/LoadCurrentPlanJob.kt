/*
 * Wraps loadCurrentPlan as a launchable suspend (CoroutineScope) -> Unit block; the scope goes
 * unused.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadCurrentPlanJob(
    private val viewModel: InviteFriendsViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invoke() }


    operator fun  invoke() = viewModel.loadCurrentPlan()
}
