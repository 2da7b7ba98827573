/*
 * Shows the rounding-up amount choices for editing a rule in a recycler list. Selections go
 * through AmountSelectionCallback into RoundingUpViewModel, which is scoped to the edit navigation
 * graph and so shared with that graph's other screens. This screen's own RoundingUpAmountViewModel
 * supplies the list and the enabled state. Binding to the view model waits for the injected
 * LoadingStateOwner to report ready, and the next button only pops back, since the chosen value
 * already sits in the shared state.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RecyclerScreenBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel.RoundingUpAmountViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpRuleAmountAdapter
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundingUpRuleEditAmountFragment :
    ViewModelDialogFragment<RoundingUpAmountViewModel, RecyclerScreenBinding>(R.layout.fragment_rounding_up_rule_amount) {

    override val viewModel: RoundingUpAmountViewModel by viewModel()

    private val viewProvider: LoadingStateOwner by inject()

    /**
     * Lives as long as the nav_graph_rounding_up_rule_edit back stack entry, so values set here
     * outlive this fragment.
     */
    val roundingUpViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_edit)

    internal val adapterCallback = AmountSelectionCallback(this)
    /**
     * Built through viewWithInitialiser with the same callback the fragment exposes as
     * adapterCallback.
     */
    private val recyclerAdapter by viewWithInitialiser { RoundingUpRuleAmountAdapter(adapterCallback) }

    override fun bindView(view: View): RecyclerScreenBinding = RecyclerScreenBinding.bind(view)

    override fun initUI(binding: RecyclerScreenBinding) {
        val recyclerClosingCallback = RoundingUpRuleEditAmountToolbarListener(this)

        binding.customToolbar.setClosingCallback(recyclerClosingCallback)
        binding.customToolbar.setClosingXVisible(false)

        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.layoutContainer.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        binding.nextButton.setDebouncedClickAction {
            // Nothing is passed back, because the amount is already in roundingUpViewModel.state.
            viewModel.navigationDelegate.popBackStackTo()
        }
    }

    /**
     * All three collections are launched in scope and end when it is cancelled.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: RoundingUpAmountViewModel, binding: RecyclerScreenBinding) {
        viewModel.amounts.onEach {
            recyclerAdapter.submitList(it)
        }.launchIn(scope)

        viewModel.isAmountSet.onEach(EnabledStateCollector(binding)).launchIn(scope)

        // Each uiState of the shared view model is handed to RoundingUpDataCollector together with
        // this screen's view model.
        roundingUpViewModel.uiState.onEach(RoundingUpDataCollector(viewModel)).launchIn(scope)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpAmountViewModel, binding: RecyclerScreenBinding) {
        // The view model data is bound only once the provider reports true
        viewProvider.loadingLiveData.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                // A false value skips binding; super does the actual binding work.
                super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
            }
        }
    }
}
