/*
 * Hosts the help center sections-and-articles page in a Compose fragment, handing the
 * Koin-provided ViewModel's state flows and callbacks to HelpSearchScreen.
 */
package de.talrato.c24.helpcenter.page.sections

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.helpcenter.page.sections.screen.HelpSearchScreen
import de.talrato.c24.helpcenter.page.sections.viewmodel.HelpCenterSectionsAndArticlesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show both help center sections (if present) and articles.
 */
class HelpCenterSectionsAndArticlesFragment : BaseComposeFragment<HelpCenterSectionsAndArticlesViewModel>() {

    override val viewModel: HelpCenterSectionsAndArticlesViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            // The same ViewModel is passed as both searchCallback and callback, so search input
            // and page actions both reach it, while the screen reads the three flows to render.
            HelpSearchScreen(
                uiState = viewModel.uiStateFlow,
                searchCallback = viewModel,
                searchUiState = viewModel.uiState,
                searchedArticlesFlow = viewModel.searchResults,
                callback = viewModel,
            )
        }
    }
}
