/*
 * Stores the current plan key on the view model, then keeps the participant screen state in step
 * with the account and its invitations. On each emission, combine hands the latest account and
 * invitation list to ParticipantsUiStateBuilder and passes the built state to
 * ParticipantsStateCollector.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import androidx.lifecycle.asFlow
import de.talrato.c24.base.data.account.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.combine

internal class LoadParticipantsAction(private val viewModel: ParticipantsViewModel) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val accountPlan = viewModel.getCurrentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()
        viewModel.accountPlan = accountPlan?.planKey

        // Any emitted value that is not an Account becomes null.
        val accountsFlow: Flow<Account?> = viewModel.getAccountAsFlowUseCase.observeAccount(viewModel.participantsArgs.accountNumber).map { it as? Account }
        val invitationsFlow = viewModel.getSharedAccountInvitationUseCase.sharedAccountRepository.observeSharedAccountInvitations(viewModel.participantsArgs.accountNumber).asFlow()

        // combine emits nothing until both sources have emitted at least once, and invoke returns
        // only when the combined flow completes.
        combine(
            accountsFlow,
            invitationsFlow,
            ParticipantsUiStateBuilder(viewModel)::invoke
        ).collect(ParticipantsStateCollector(viewModel))
    }


    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
