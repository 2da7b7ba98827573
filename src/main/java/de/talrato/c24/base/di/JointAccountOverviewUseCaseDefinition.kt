/*
 * Koin definition that builds a JointAccountChecker around the bank account repository from the
 * scope. Resolution throws if that repository has no binding.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.joint.JointAccountChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class JointAccountOverviewUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = JointAccountChecker(
        bankAccountRepository = scope.get(),
    )
}
