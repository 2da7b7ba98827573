/*
 * Hosts the salary split creation screen in Compose: the Koin-provided view model feeds its state
 * flow to SalarySplitCreation, and every message on its event flow is shown as an image toast.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen.SalarySplitCreation
import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.viewModel.SalarySplitCreationViewModel
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavingsRuleSalarySplitCreationFragment(
) : BaseComposeFragment<BasePageViewModel>() {


    /**
     * Resolved lazily through Koin; it is also the callback handed to SalarySplitCreation.
     */
    override val viewModel: SalarySplitCreationViewModel by viewModel()


    override fun initUI(
        view: ComposeView
    ) {
        view.setContent {
            SalarySplitCreation(
                viewModel, viewModel.state
            )
        }
    }

    /**
     * The cast fails unless the given view model is a SalarySplitCreationViewModel; collection is
     * tied to the fragment's lifecycleScope.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner, viewModel: BasePageViewModel
    ) {
        (viewModel as SalarySplitCreationViewModel).eventFlow.onEach { message ->
            showImageToast(message)
        }.launchIn(this@SavingsRuleSalarySplitCreationFragment.lifecycleScope)
    }

}
