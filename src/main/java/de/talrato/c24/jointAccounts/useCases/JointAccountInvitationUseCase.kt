package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

/**
 * The invitation use case JointAccountsMainUseCaseFactory builds: it only holds the invitation
 * repository, as the repository holders do.
 */
class JointAccountInvitationUseCase(
    val jointAccountInvitationRepository: JointAccountInvitationRepository
)
