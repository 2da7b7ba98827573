/*
 * Wraps the view model's retry handling as a no-argument function object, which ErrorScreen
 * receives as its retry callback.
 */
package de.talrato.c24.helpcenter.page.article.screen

import de.talrato.c24.helpcenter.page.article.viewmodel.ArticleViewModelActions

class RetryAction(private val viewModel: ArticleViewModelActions) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClicked()
    }
}
