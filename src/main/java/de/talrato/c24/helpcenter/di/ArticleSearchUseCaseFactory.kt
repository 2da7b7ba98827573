/*
 * Koin definition that constructs a HelpCenterBannerUseCase, filling its one constructor parameter
 * from the Koin scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.HelpCenterBannerUseCase
import org.koin.core.definition.Definition

internal val ArticleSearchUseCaseFactory: Definition<HelpCenterBannerUseCase> = {
    HelpCenterBannerUseCase(get())
}
