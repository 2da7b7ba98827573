/*
 * Koin factory that builds PocketAccountStatementRepository from the pocket DAO, coroutine
 * dispatchers, PocketService and the token provider.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.service.PocketService
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.repository.PocketAccountStatementRepository
import de.talrato.c24.base.pockets.data.PocketDao
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional with explicit types, so this order must match the repository's
 * constructor.
 */
val PocketAccountStatementsRepositoryFactory: (Scope, ParametersHolder) -> PocketAccountStatementRepository = { scope, _ ->
    PocketAccountStatementRepository(
        scope.get<PocketDao>(),
        scope.get<CoroutineDispatchers>(),
        scope.get<PocketService>(),
        scope.get<TokenProvider>(),
    )
}
