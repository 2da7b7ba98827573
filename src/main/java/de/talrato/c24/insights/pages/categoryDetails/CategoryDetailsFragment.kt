package de.talrato.c24.insights.pages.categoryDetails

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.insights.pages.categoryDetails.screen.CategoryDetailsScreen
import de.talrato.c24.insights.pages.categoryDetails.viewmodel.CategoryDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts CategoryDetailsScreen: one category's cash flow and its transactions. The view model
 * also handles the screen's actions.
 */
class CategoryDetailsFragment : BaseComposeFragment<CategoryDetailsViewModel>() {

    override val viewModel: CategoryDetailsViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CategoryDetailsScreen(
                uiState = viewModel.screenState,
                transactionsPagingSource = viewModel.scope,
                callback = viewModel,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the category's cash flow and its transactions on every resume.
        viewModel.onResumed()
    }
}
