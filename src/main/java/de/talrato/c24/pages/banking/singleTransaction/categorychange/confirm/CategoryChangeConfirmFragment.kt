/*
 * Shows the confirmation screen for a changed category. It obtains its view model through Koin and
 * renders CategoryChangeConfirmContent from the view model's confirmStateFlow, passing the view
 * model itself as well. Each value from eventsFlow is shown as an image toast.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeConfirmContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.CategoryChangeConfirmViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ComposeView based Fragment responsible for
 * Confirming the changed category
 */
class CategoryChangeConfirmFragment : BaseComposeFragment<CategoryChangeConfirmViewModel>() {
    override val viewModel: CategoryChangeConfirmViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            CategoryChangeConfirmContent(viewModel.confirmStateFlow, viewModel)
        }

        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed. Events emitted while no view exists are not collected here.
        viewModel.eventsFlow
            .onEach { showImageToast(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
