/*
 * Koin definition that builds a JointAccountFinder with the banking account repository taken from
 * the scope, one new instance per invocation.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.joint.JointAccountFinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class JointAccountUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = JointAccountFinder(
        bankingAccountRepository = scope.get(),
    )
}
