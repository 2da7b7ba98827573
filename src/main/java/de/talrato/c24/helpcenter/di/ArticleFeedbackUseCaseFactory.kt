/*
 * Koin definition that builds a HelpCenterFeedbackUseCase, with its single dependency resolved by
 * type through get().
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.HelpCenterFeedbackUseCase
import org.koin.core.definition.Definition

internal val ArticleFeedbackUseCaseFactory: Definition<HelpCenterFeedbackUseCase> = {
    HelpCenterFeedbackUseCase(get())
}
