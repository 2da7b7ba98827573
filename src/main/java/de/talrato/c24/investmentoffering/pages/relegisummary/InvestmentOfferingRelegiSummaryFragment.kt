/*
 * Shows the ReLegiSummaryScreen composable, with a RelegiSummaryViewModel from Koin as both its
 * state source and its callback target. Once the base class has set up its observation, the
 * fragment collects the view model's events flow and passes each event to navigate.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.ReLegiSummaryScreen
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentOfferingRelegiSummaryFragment : BaseComposeFragment<BasePageViewModel>() {
    /**
     * Koin resolves this lazily, scoped to this fragment.
     */
    override val viewModel: RelegiSummaryViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ReLegiSummaryScreen(
                uiState = viewModel.uiState,
                callback = viewModel
            )
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BasePageViewModel) {
        // The cast requires the view model to be a RelegiSummaryViewModel, and any other type
        // throws ClassCastException. After the cast, the parameter below is smart-cast, which
        // gives access to eventsFlow.
        super.observeViewModelData(viewLifecycleOwner, viewModel as RelegiSummaryViewModel)

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        viewModel.eventsFlow
            .onEach { message ->
                navigate(this@InvestmentOfferingRelegiSummaryFragment, message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
