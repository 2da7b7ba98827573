package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.SupportInformationUseCase
import org.koin.core.definition.Definition

/**
 * Koin definition that builds a SupportInformationUseCase, resolving its one constructor argument
 * from the calling scope.
 */
internal val SupportInformationUseCaseFactory: Definition<SupportInformationUseCase> = {
    SupportInformationUseCase(get())
}
