/*
 * Bundles an invitation repository, exposed under the property name
 * jointAccountCreationRepository.
 */
package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository

class JointAccountCreationDependencies(
    val jointAccountCreationRepository: JointAccountInvitationRepository,
)
