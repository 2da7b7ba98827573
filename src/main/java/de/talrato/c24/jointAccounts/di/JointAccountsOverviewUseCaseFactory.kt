/*
 * Creates a JointAccountsFlowProvider on each invocation with a repository resolved from the
 * supplied Koin scope; Koin throws if no matching definition is found.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountsFlowProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JointAccountsOverviewUseCaseFactory : (Scope, ParametersHolder) -> JointAccountsFlowProvider {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): JointAccountsFlowProvider = JointAccountsFlowProvider(
        jointAccountCreationRepository = scope.get()
    )
}
