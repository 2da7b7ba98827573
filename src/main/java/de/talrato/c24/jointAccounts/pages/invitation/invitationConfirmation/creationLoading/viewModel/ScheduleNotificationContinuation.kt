/*
 * Runs as a suspending function of a CoroutineScope: it ignores the scope and loads the icon for
 * the view model's success route.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel

import kotlinx.coroutines.CoroutineScope

public class ScheduleNotificationContinuation(private val viewModel: JointAccountCreationLoadingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    public suspend fun invoke() {
        this.viewModel.notificationHelper.loadIcon(this.viewModel.successRoute)
    }
}
