/*
 * Creates a JointAccountLoader each time it is invoked, taking its repository from the given Koin
 * scope; the lookup type comes from the constructor parameter.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsDetailUseCaseFactory : (Scope, ParametersHolder) -> JointAccountLoader {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): JointAccountLoader =
        JointAccountLoader(
            jointAccountCreationRepository = scope.get()
        )
}
