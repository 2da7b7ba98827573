package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.SupportInformationStateUseCase
import org.koin.core.definition.Definition

/**
 * Koin definition that builds a SupportInformationStateUseCase, resolving its one constructor
 * argument from the calling scope.
 */
internal val SupportInformationListUseCaseFactory: Definition<SupportInformationStateUseCase> = {
    SupportInformationStateUseCase(get())
}
