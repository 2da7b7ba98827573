/*
 * Koin definition that builds a ChattyRoomUseCase from one dependency resolved through get().
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyRoomUseCase
import org.koin.core.definition.Definition

internal val ContentUseCaseFactory: Definition<ChattyRoomUseCase> = {
    ChattyRoomUseCase(get())
}
