/*
 * Koin definition that creates an InterestCenterDataUseCase, with its one dependency looked up in
 * the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.main.useCase.InterestCenterDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterMainUseCaseFactory : Function2<Scope, ParametersHolder, InterestCenterDataUseCase> {
    /**
     * Type inference picks the dependency type from the constructor; the parameters passed in are
     * never read.
     */
    override fun invoke(
        maybeScope: Scope,
        parametersHolder: ParametersHolder
    ) = InterestCenterDataUseCase(
        maybeScope.get()
    )
}
