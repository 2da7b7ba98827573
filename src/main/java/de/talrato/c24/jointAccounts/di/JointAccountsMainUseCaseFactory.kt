/*
 * Creates a JointAccountInvitationUseCase each time it is invoked, resolving its invitation
 * repository from the given Koin scope, which must contain a matching definition.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountInvitationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsMainUseCaseFactory : (Scope, ParametersHolder) -> JointAccountInvitationUseCase {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): JointAccountInvitationUseCase = JointAccountInvitationUseCase(
        jointAccountInvitationRepository = scope.get()
    )
}
