/*
 * Compose-based fragment for the document center: it gets a DocumentListViewModel lazily from Koin
 * and sets its content to DocumentCenterScreen, passing that view model's readOnlyUiState and the
 * view model itself.
 */
package de.talrato.c24.documentcenter.pages.main

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.pages.main.screen.DocumentCenterScreen
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentCenterFragment : BaseComposeFragment<DocumentListViewModel>() {

    private val viewModelDelegate: Lazy<DocumentListViewModel> = viewModel()

    /**
     * Reads the same lazy delegate that initUI uses, so the base class and the screen work on one
     * view model instance, typed here only as BasePageViewModel.
     */
    override val viewModel: BasePageViewModel
        get() = viewModelDelegate.value

    override fun initUI(view: ComposeView) {
        view.setContent {
            DocumentCenterScreen(
                viewModelDelegate.value.readOnlyUiState,
                viewModelDelegate.value
            )
        }
    }
}
