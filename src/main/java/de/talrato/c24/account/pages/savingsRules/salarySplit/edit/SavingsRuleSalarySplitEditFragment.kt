/*
 * Hosts the salary split edit screen in Compose and passes one-shot view model output on to the
 * platform UI. initUI renders SalarySplitEditScreen with the view model and its state.
 * observeViewModelData collects the event flow into image toasts and observes message LiveData to
 * show snackbars.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.compose.SalarySplitEditScreen
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.viewModel.SalarySplitEditViewModel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavingsRuleSalarySplitEditFragment : BaseComposeFragment<BasePageViewModel>() {

    /**
     * Narrows the base view model type so the screen and observers can reach edit-specific
     * members, and Koin resolves it lazily on first access.
     */
    override val viewModel: SalarySplitEditViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            SalarySplitEditScreen(
                viewModel,
                viewModel.state
            )
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BasePageViewModel
    ) = with(viewModel as SalarySplitEditViewModel) {
        // Collection is bound to the fragment's lifecycleScope rather than the view lifecycle, so
        // it lasts until the fragment is destroyed.
        eventFlow.onEach { showImageToast(it) }.launchIn(lifecycleScope)

        // Each message string resource is shown only once
        messageLiveData.observe(viewLifecycleOwner) {
            val consumable = it as ConsumableValue<*>
            if (!consumable.hasBeenHandled) {
                consumable.hasBeenHandled = true
                // The content must be a numeric string resource id; it is converted to Int before
                // the lookup.
                val message = getString((consumable.content as Number).toInt())
                showSnackbar(message)
            }
        }
    }
}
