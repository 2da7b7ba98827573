package de.talrato.c24.jointAccounts.useCases

/*
 * The invitation use cases under the names the invitation view models and their Koin definitions
 * use. Each is one of the registered repository holders (JointAccountModule), whose members call the
 * repository's typed methods.
 */

/** Checks an invitation as its receiver. */
typealias CheckInvitationUseCase = CreationRepositoryHolderG

/** The reply info screen's check, as its Koin definition names it. */
typealias InvitationReplyInfoUseCase = CreationRepositoryHolderG

/** Declines an invitation as its receiver. */
typealias DeclineInvitationUseCase = CreationRepositoryHolderH

/** The reply info screen's reply (decline), as its Koin definition names it. */
typealias InvitationReplyUseCase = CreationRepositoryHolderH

/** Creates the invite link to share. */
typealias CreateInvitationLinkUseCase = CreationRepositoryHolderJ
