/*
 * Koin definition that assembles a MessageCenterRepositoryImpl from nine scope lookups: context,
 * token provider, message center service, the rating and message DAOs, coroutine dispatchers and
 * cache store. Named arguments tie each lookup to its constructor parameter, and Koin resolves
 * each one by that parameter's type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageCenterRepositoryDefinition : Function2<Scope, ParametersHolder, MessageCenterRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageCenterRepositoryImpl =
        MessageCenterRepositoryImpl(
            context = scope.get(),
            tokenProvider = scope.get(),
            messageCenterService = scope.get(),
            ratingDao = scope.get(),
            messageDaoBase = scope.get(),
            messageCenterDao = scope.get(),
            ratingDaoBase = scope.get(),
            coroutineDispatchers = scope.get(),
            cacheStore = scope.get()
        )
}
