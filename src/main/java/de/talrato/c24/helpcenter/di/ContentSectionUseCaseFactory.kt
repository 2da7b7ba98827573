/*
 * Koin definition that builds a ChattyMessagesUseCase, with its single dependency resolved by type
 * through get().
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyMessagesUseCase
import org.koin.core.definition.Definition

internal val ContentSectionUseCaseFactory: Definition<ChattyMessagesUseCase> = {
    ChattyMessagesUseCase(get())
}
