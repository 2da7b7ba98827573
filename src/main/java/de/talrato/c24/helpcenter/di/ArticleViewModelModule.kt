/*
 * Registers HelpCenterArticleViewModel as a view model in whichever Koin scope block invokes this
 * object, and leaves construction to ArticleViewModelDefinition.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ArticleViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<HelpCenterArticleViewModel>(definition = ArticleViewModelDefinition)
    }
}
