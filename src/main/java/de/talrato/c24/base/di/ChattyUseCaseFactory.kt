/*
 * Supplies Koin with a ChattySessionUseCase built around the chatty session repository resolved
 * from the scope; call parameters are unused.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.ChattySessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChattyUseCaseFactory : Function2<Scope, ParametersHolder, ChattySessionUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = ChattySessionUseCase(
        chattySessionRepository = scope.get(),
    )
}
