package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.MessageCenterUseCase
import org.koin.core.definition.Definition

/**
 * Koin definition that builds a MessageCenterUseCase, resolving its one constructor argument from
 * the calling scope.
 */
internal val MessageCenterUseCaseFactory: Definition<MessageCenterUseCase> = {
    MessageCenterUseCase(get())
}
