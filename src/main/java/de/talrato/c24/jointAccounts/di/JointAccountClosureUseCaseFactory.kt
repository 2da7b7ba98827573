/*
 * Koin definition that builds an InvitationChecker from one dependency resolved in the requesting
 * scope, ignoring any injection parameters.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.InvitationChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountClosureUseCaseFactory : (Scope, ParametersHolder) -> InvitationChecker {
    override fun invoke(scope: Scope, params: ParametersHolder): InvitationChecker {
        return InvitationChecker(scope.get())
    }
}
