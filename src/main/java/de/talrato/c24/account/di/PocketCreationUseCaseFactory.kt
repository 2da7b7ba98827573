/*
 * Koin definition function that builds a PocketTypeUseCase from three scope lookups: pockets, the
 * account plan use case and app configuration. Call-site parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class rather than an object, so a definition must create an instance of it to use as
 * its factory.
 */
class PocketCreationUseCaseFactory : Function2<Scope, ParametersHolder, PocketTypeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PocketTypeUseCase {
        // The arguments are positional, so their order must match the PocketTypeUseCase
        // constructor.
        return PocketTypeUseCase(
            scope.get<PocketRepository>(),
            scope.get<AccountPlanUseCase>(),
            scope.get<AppConfigRepository>()
        )
    }
}
