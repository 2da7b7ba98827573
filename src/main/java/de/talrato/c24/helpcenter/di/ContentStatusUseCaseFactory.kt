/*
 * Koin definition that builds a ChattyStatusUseCase from one dependency resolved through get().
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyStatusUseCase
import org.koin.core.definition.Definition

internal val ContentStatusUseCaseFactory: Definition<ChattyStatusUseCase> = {
    ChattyStatusUseCase(get())
}
