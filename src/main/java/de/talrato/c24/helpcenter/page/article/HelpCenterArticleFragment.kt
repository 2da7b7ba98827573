/*
 * Hosts the article screen in a Compose view. The view model supplies both the UI state and the
 * callbacks that ArticleScreen invokes.
 */
package de.talrato.c24.helpcenter.page.article

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.helpcenter.page.article.screen.ArticleScreen
import de.talrato.c24.helpcenter.page.article.viewmodel.HelpCenterArticleViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterArticleFragment : BaseComposeFragment<HelpCenterArticleViewModel>() {
    /**
     * Resolved lazily through Koin's viewModel delegate when initUI first reads it.
     */
    override val viewModel: HelpCenterArticleViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ArticleScreen(uiState = viewModel.uiState, callback = viewModel)
        }
    }
}
