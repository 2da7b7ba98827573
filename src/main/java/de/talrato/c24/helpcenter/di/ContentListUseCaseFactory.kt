/*
 * Koin definition producing a ChattyHelpCenterUseCase, whose one constructor argument is resolved
 * by type from the scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyHelpCenterUseCase
import org.koin.core.definition.Definition

internal val ContentListUseCaseFactory: Definition<ChattyHelpCenterUseCase> = {
    ChattyHelpCenterUseCase(get())
}
