/*
 * Builds a HasJointAccountUseCase for Koin in the shape of Koin's definition lambda, taking its
 * joint-account UUID dependency from the resolving scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountUseCaseFactory : Function2<Scope, ParametersHolder, HasJointAccountUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HasJointAccountUseCase {
        return HasJointAccountUseCase(
            getJointAccountUuidUseCase = p1.get()
        )
    }
}
