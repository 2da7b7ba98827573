/*
 * Koin definition producing a HelpCenterHintUseCase whose single dependency comes from get().
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.HelpCenterHintUseCase
import org.koin.core.definition.Definition

internal val ArticleUseCaseFactory: Definition<HelpCenterHintUseCase> = {
    HelpCenterHintUseCase(get())
}
