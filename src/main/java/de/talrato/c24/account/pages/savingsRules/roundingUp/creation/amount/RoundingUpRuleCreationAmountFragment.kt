/*
 * Shows the amount step of rounding-up rule creation as a recycler list and keeps it in step with
 * state shared across the creation nav graph. A tap in the list goes through
 * RoundingRuleSelectionListener into the nav-graph view model. Its state flow then sets the
 * enabled flag and rebuilds the items, and the list and the next button observe both. The default
 * observers are attached only after the injected loading state reports true. The next button
 * either goes back, for an update, or moves on to choosing the target.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RecyclerScreenBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.RoundingUpRuleCreationAmountViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpRuleAmountAdapter
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundingUpRuleCreationAmountFragment :
    ViewModelDialogFragment<RoundingUpRuleCreationAmountViewModel, RecyclerScreenBinding>(R.layout.fragment_rounding_up_rule_amount) {

    override val viewModel: RoundingUpRuleCreationAmountViewModel by viewModel()
    /**
     * This is public and scoped to the creation nav graph, so the selection listener can write to
     * it and later steps in the same graph see the same data.
     */
    val navGraphViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_creation)
    private val viewLifecycleProvider: LoadingStateOwner by inject()
    private val recyclerAdapter: RoundingUpRuleAmountAdapter by viewWithInitialiser { RoundingUpRuleAmountAdapter(ruleSelectionListener) }
    private val ruleSelectionListener : RoundingRuleSelectionListener = RoundingRuleSelectionListener(this)

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: RoundingUpRuleCreationAmountViewModel, binding: RecyclerScreenBinding) {
        viewModel.listState.onEach { recyclerAdapter.submitList(it) }.launchIn(scope)
        // Next stays disabled until a rounding value is chosen, because a null roundingValue in
        // the shared state sets this flag to false below.
        viewModel.flagState.onEach { binding.nextButton.isEnabled = it }.launchIn(scope)
        viewModel.eventFlow.onEach { showAlertDialog(it, it.positiveCtaCallback) }.launchIn(scope)
        // Rebuild the amount items whenever the shared rounding-up data changes
        navGraphViewModel.state.onEach { roundingUpData ->
            viewModel.flagState.value = roundingUpData.roundingValue != null
            // Items are rebuilt from the full shared data on every emission, so each new selection
            // resubmits the whole list to the adapter.
            viewModel.listState.value = viewModel.dataManager.buildItems(roundingUpData)
        }.launchIn(scope)
    }

    // The default observers are only attached once the loading state reports true
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpRuleCreationAmountViewModel, binding: RecyclerScreenBinding) {
        viewLifecycleProvider.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        }
    }

    override fun bindView(view: View): RecyclerScreenBinding = RecyclerScreenBinding.bind(view)

    override fun initUI(binding: RecyclerScreenBinding) {
        with(binding) {
            customToolbar.setClosingCallback(RoundingUpAmountToolbarListener(this@RoundingUpRuleCreationAmountFragment))
            recyclerView.adapter = recyclerAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            layoutContainer.applyInsetMargins(false, true, true, true)
            nextButton.setDebouncedClickAction {
                // With isUpdate set, confirming only navigates back. Otherwise the creation flow
                // continues to the rounding-up target screen.
                if (viewModel.isUpdate) viewModel.navigationDelegate.navigateBack()
                else viewModel.accountNavigationDelegate.navigateToRoundingUpRuleTarget()
            }
        }
    }
}
