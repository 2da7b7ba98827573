/*
 * Connects the overview's mediator to five repository streams: card assignment, overdraft data,
 * the account, its invitations and the user. Each stream is paired with an observer that gets its
 * own integer value, so the overview reacts whenever any of them emits.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource

class ObserveAccountOverviewAction(
    private val viewModel: AccountOverviewViewModel,
    private val accountId: String
) {
    suspend operator fun invoke() {
        val mediator = viewModel.mediator
        // Only this source is keyed by the constructor's accountId; the other four use the account
        // number from the parsed arguments.
        mediator.observeWithSource(
            viewModel.cardAssignmentRepository.observeAssignment(accountId),
            AccountOverviewChangeObserver(viewModel, accountId, 1)
        )
        mediator.observeWithSource(
            viewModel.overdraftRepository.observeAccount(viewModel.parsedArguments.accountNumber),
            AccountOverviewObserver(viewModel, 6)
        )
        mediator.observeWithSource(
            viewModel.bankAccountRepository.observeAccountById(viewModel.parsedArguments.accountNumber),
            AccountOverviewObserver(viewModel, 7)
        )
        mediator.observeWithSource(
            viewModel.sharedAccountRepository.observeInvitationsForAccount(viewModel.parsedArguments.accountNumber),
            AccountOverviewObserver(viewModel, 8)
        )
        mediator.observeWithSource(
            viewModel.userRepository.getUserLiveData(),
            AccountOverviewObserver(viewModel, 9)
        )
    }
}
