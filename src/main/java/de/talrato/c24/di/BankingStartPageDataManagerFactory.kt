/*
 * Builds a StartPageTileBuilder from three collaborators, each resolved from the Koin scope by the
 * type of the constructor parameter it fills; the parameters holder is never read.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.dataManager.StartPageTileBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingStartPageDataManagerFactory : Function2<Scope, ParametersHolder, StartPageTileBuilder> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StartPageTileBuilder {
        return StartPageTileBuilder(
            textProvider = scope.get(),
            displayProvider = scope.get(),
            sentryTransactionManager = scope.get(),
        )
    }
}
