/*
 * Builds a HelpCenterArticleViewModel for Koin by resolving each of its nine constructor arguments
 * from the calling scope. Each scope.get() takes its type from the matching constructor parameter.
 * The parameters holder is ignored, and any type with no registration makes resolution throw.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleViewModelDefinition : (Scope, ParametersHolder) -> HelpCenterArticleViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpCenterArticleViewModel =
        HelpCenterArticleViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
