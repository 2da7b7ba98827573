/*
 * Koin definition that builds PocketRepositoryImpl2 from two DAOs, a pocket creation service, a
 * token provider and coroutine dispatchers, all resolved by type from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoDao
import de.talrato.c24.account.data.pockets.repository.PocketRepositoryImpl2
import de.talrato.c24.account.data.pockets.service.PocketCreationService
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketCreationRepositoryFactory : Function2<Scope, ParametersHolder, PocketRepositoryImpl2> {
    /**
     * Arguments are positional and must follow the constructor's parameter order. A type missing
     * from the scope makes get throw before any repository exists.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): PocketRepositoryImpl2 = PocketRepositoryImpl2(scope.get(PocketCreationInfoDao::class, null, null), scope.get(PocketDao2::class, null, null), scope.get(PocketCreationService::class, null, null), scope.get(TokenProvider::class, null, null), scope.get(CoroutineDispatchers::class, null, null))
}
