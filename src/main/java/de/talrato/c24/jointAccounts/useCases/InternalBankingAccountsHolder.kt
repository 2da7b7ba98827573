package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Pairs the invitation repository with the refresh use case that LaunchRefreshCoroutine reads.
 */
class InternalBankingAccountsHolder(
    val jointAccountCreationRepository: JointAccountInvitationRepository,
    val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase
) {
    /**
     * The account ids of newly created joint accounts: what the repository's invitations flow
     * carries (the deeplink segment of a joint_account_created notification), without the initial
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<String> =
        (jointAccountCreationRepository.invitationsFlow as Flow<String?>).filterNotNull()
}
