package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

/**
 * Pairs the invitation repository with the refresh use case that LaunchRefreshCoroutine reads.
 */
class InternalBankingAccountsHolder(
    val jointAccountCreationRepository: JointAccountInvitationRepository,
    val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase
)
