/*
 * Creates a CardAssignmentObserver each time it is invoked, resolving both constructor arguments
 * from the given Koin scope.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import de.talrato.c24.jointAccounts.useCases.CardAssignmentObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardAssignmentUseCaseFactory : (Scope, ParametersHolder) -> CardAssignmentObserver {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CardAssignmentObserver = CardAssignmentObserver(
        jointAccountCreationRepository = scope.get<JointAccountInvitationRepository>(),
        cardAssignmentRepository = scope.get(),
    )
}
