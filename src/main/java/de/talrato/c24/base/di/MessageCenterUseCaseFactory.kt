/*
 * Provides Koin with a MessageCenterUseCase built on the scope's MessageCenterRepository.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.messagecenter.useCase.MessageCenterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MessageCenterUseCaseFactory : Function2<Scope, ParametersHolder, MessageCenterUseCase> {

    /**
     * Injection parameters are ignored, and the repository is the only dependency.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageCenterUseCase {
        return MessageCenterUseCase(
            scope.get<MessageCenterRepository>(),
        )
    }

}
