/*
 * Wraps the view model's back handling as a no-argument function object.
 */
package de.talrato.c24.helpcenter.page.article.screen

import de.talrato.c24.helpcenter.page.article.viewmodel.ArticleViewModelActions

class BackAction(private val viewModel: ArticleViewModelActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
