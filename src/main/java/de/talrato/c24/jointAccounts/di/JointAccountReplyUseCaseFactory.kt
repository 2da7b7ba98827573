/*
 * Koin definition that creates a JointAccountCreationUseCaseImpl from one type-inferred dependency
 * in the requesting scope; the ParametersHolder is never read.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.useCases.JointAccountCreationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JointAccountReplyUseCaseFactory : (Scope, ParametersHolder) -> JointAccountCreationUseCaseImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): JointAccountCreationUseCaseImpl {
        return JointAccountCreationUseCaseImpl(scope.get())
    }
}
