/*
 * Koin definition that builds a HelpCenterArticleUseCase, resolving its one constructor argument
 * from the calling scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.HelpCenterArticleUseCase
import org.koin.core.definition.Definition

internal val ArticleDetailUseCaseFactory: Definition<HelpCenterArticleUseCase> = {
    HelpCenterArticleUseCase(get())
}
