/*
 * Creates NameChangeUseCase2 around the NameChangeAutoIdentRepository from the scope. Because this
 * is a class, it must be instantiated before it is registered.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeAutoIdentRepository
import de.talrato.c24.usecase.NameChangeUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditNameAutoidentUseCaseFactory : Function2<Scope, ParametersHolder, NameChangeUseCase2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NameChangeUseCase2 =
        NameChangeUseCase2(scope.get<NameChangeAutoIdentRepository>())
}
