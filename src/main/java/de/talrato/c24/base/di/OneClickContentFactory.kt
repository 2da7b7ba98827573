/*
 * Builds a LoadOneClickContentUseCase from another use case, GetOneClickAccountTypeUseCase, and
 * the ContentRepository, both taken from the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.usecases.oneClick.GetOneClickAccountTypeUseCase
import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OneClickContentFactory : Function2<Scope, ParametersHolder, LoadOneClickContentUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadOneClickContentUseCase {
        // The account-type use case is itself resolved through Koin, so it needs its own
        // definition; it is passed first to match the constructor order.
        return LoadOneClickContentUseCase(
            scope.get<GetOneClickAccountTypeUseCase>(),
            scope.get<ContentRepository>(),
        )
    }

}
