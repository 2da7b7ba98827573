/*
 * Creates a JointAccountClosureDependencies on each invocation, resolving its closure repository
 * from the supplied Koin scope by the type of the constructor parameter.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountClosureDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsBaseUseCaseFactory : (Scope, ParametersHolder) -> JointAccountClosureDependencies {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): JointAccountClosureDependencies = JointAccountClosureDependencies(
        jointAccountClosureRepository = scope.get()
    )
}
