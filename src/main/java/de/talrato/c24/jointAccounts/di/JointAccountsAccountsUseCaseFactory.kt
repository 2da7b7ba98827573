/*
 * Creates a ConfirmCloseJointAccountUseCase on each invocation, pulling its closure repository and
 * the all-accounts request use case from the supplied Koin scope.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.ConfirmCloseJointAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsAccountsUseCaseFactory : (Scope, ParametersHolder) -> ConfirmCloseJointAccountUseCase {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, and Koin throws if
     * no definition matches.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ConfirmCloseJointAccountUseCase = ConfirmCloseJointAccountUseCase(
        jointAccountClosureRepository = scope.get(),
        requestAllAccountsUseCase = scope.get()
    )
}
