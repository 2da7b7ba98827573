/*
 * Koin definition for JointAccountUuidProvider; its one constructor argument comes from
 * scope.get(), so creation fails if that type has no definition.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountUuidProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountCreationUseCaseFactory : (Scope, ParametersHolder) -> JointAccountUuidProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): JointAccountUuidProvider {
        return JointAccountUuidProvider(scope.get())
    }
}
