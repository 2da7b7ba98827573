/*
 * Koin definition that builds a JointAccountCreationFlowProvider, resolving its single constructor
 * argument by type from the requesting scope and never reading the injection parameters passed in.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountCreationFlowProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountCreationCheckUseCaseFactory : (Scope, ParametersHolder) -> JointAccountCreationFlowProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): JointAccountCreationFlowProvider {
        return JointAccountCreationFlowProvider(scope.get())
    }
}
