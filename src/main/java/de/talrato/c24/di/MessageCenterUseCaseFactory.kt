/*
 * Builds SendMessageUseCase from five collaborators resolved from the Koin scope: scheduler
 * provider, resource provider, message-center repository, message worker helper and time
 * synchronizer. Each scope.get() infers its type from the matching constructor parameter.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.messagecenter.message.usecase.SendMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageCenterUseCaseFactory : Function2<Scope, ParametersHolder, SendMessageUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SendMessageUseCase {
        return SendMessageUseCase(
            schedulerProvider = scope.get(),
            resourceProvider = scope.get(),
            messageCenterRepository = scope.get(),
            messageWorkerHelper = scope.get(),
            timeSynchronizer = scope.get(),
        )
    }
}
