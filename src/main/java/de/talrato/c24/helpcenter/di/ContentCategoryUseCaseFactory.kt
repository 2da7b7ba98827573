/*
 * Koin definition producing a ChattyRepositoryUseCase, whose one constructor argument is resolved
 * by type from the scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.ChattyRepositoryUseCase
import org.koin.core.definition.Definition

internal val ContentCategoryUseCaseFactory: Definition<ChattyRepositoryUseCase> = {
    ChattyRepositoryUseCase(get())
}
