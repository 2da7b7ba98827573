/*
 * Creates a JointAccountResetter on every invocation, handing it a repository resolved from the
 * given Koin scope by the constructor parameter's type.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountResetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsSingleUseCaseFactory : (Scope, ParametersHolder) -> JointAccountResetter {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): JointAccountResetter = JointAccountResetter(
        jointAccountCreationRepository = scope.get()
    )
}
