/*
 * Creates a JointAccountCreationDependencies each time it is invoked; its one repository argument
 * comes from the supplied Koin scope, typed by the constructor parameter.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountCreationDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsWrapperUseCaseFactory : (Scope, ParametersHolder) -> JointAccountCreationDependencies {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): JointAccountCreationDependencies = JointAccountCreationDependencies(
        jointAccountCreationRepository = scope.get()
    )
}
