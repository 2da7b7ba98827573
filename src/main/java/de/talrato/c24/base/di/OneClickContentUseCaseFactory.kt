/*
 * Creates a OneClickContentUseCase from the ContentRepository in the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.usecases.oneClick.OneClickContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OneClickContentUseCaseFactory : Function2<Scope, ParametersHolder, OneClickContentUseCase> {

    /**
     * Unlike OneClickContentFactory, this factory resolves no account-type use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OneClickContentUseCase {
        return OneClickContentUseCase(
            scope.get<ContentRepository>(),
        )
    }

}
