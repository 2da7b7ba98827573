/*
 * Shows the edit screen for an existing rounding-up savings rule as a dialog fragment. Clicks on
 * the card, amount and account rows and on both buttons go to a screen-level view model, whose
 * flows drive the rows, button states, toasts and dialogs. A second view model, scoped to the
 * navigation graph, is shared with other screens: its uiState is copied into the screen model, and
 * the screen's selectedIndex is written back into it. Binding from the base class waits until the
 * injected loading state reports ready.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel.RoundingUpRuleEditDetailViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RoundingUpRuleEditDetailFragment :
    ViewModelDialogFragment<RoundingUpRuleEditDetailViewModel, SavingsRuleSelectionBinding>(R.layout.fragment_rounding_up_rule_edit_detail) {

    override val viewModel: RoundingUpRuleEditDetailViewModel by viewModel()
    /**
     * Scoped to the rounding-up edit navigation graph, so destinations in that graph that request
     * it share one instance while the graph stays on the back stack.
     */
    private val navGraphViewModel: RoundingUpViewModel by navGraphViewModels(R.id.nav_graph_rounding_up_rule_edit)
    private val loadingStateOwner: LoadingStateOwner by inject()
    /**
     * Koin resolves this lazily, so requireContext() runs only on first access; touching it before
     * the fragment is attached throws IllegalStateException.
     */
    private val imageToast: ImageToast by inject { parametersOf(requireContext()) }
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun initUI(binding: SavingsRuleSelectionBinding) {
        binding.initToolbar()
        binding.initView()
    }

    /**
     * Does not bind straight away; observeReadyState calls the base implementation later.
     */
    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpRuleEditDetailViewModel, binding: SavingsRuleSelectionBinding) {
        observeReadyState(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindView(view: View): SavingsRuleSelectionBinding = SavingsRuleSelectionBinding.bind(view)

    /**
     * Every collection started here runs in the given scope and stops when that scope is
     * cancelled.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: RoundingUpRuleEditDetailViewModel, binding: SavingsRuleSelectionBinding) {
        observeData(viewModel, binding, scope)
        // Copies each uiState emission of the graph-scoped model into this screen's model; the
        // opposite direction runs through selectedIndex in observeData.
        navGraphViewModel.uiState.onEach { viewModel.uiState.value = it }
            .launchIn(scope)
    }

    /**
     * Takes the same route as bindViewModel, so each of the two hooks registers its own observer
     * on the loading state.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpRuleEditDetailViewModel, binding: SavingsRuleSelectionBinding) {
        observeReadyState(viewLifecycleOwner, viewModel, binding)
    }

    // The base binding only runs once the loading state reports ready.
    fun observeReadyState(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpRuleEditDetailViewModel, binding: SavingsRuleSelectionBinding) {
        loadingStateOwner.loadingLiveData.observe(viewLifecycleOwner) { isReady ->
            if (!isReady) return@observe

            // super is needed here: calling this class's bindViewModel would re-enter
            // observeReadyState and add another observer instead of binding.
            super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        }
    }

    private fun SavingsRuleSelectionBinding.initToolbar() {
        // Back and close ask first while the selection differs from the stored rule.
        customToolbar.setClosingCallback(RoundingUpRuleEditDetailToolbarListener(this@RoundingUpRuleEditDetailFragment))
    }

    private fun SavingsRuleSelectionBinding.initView() {
        content.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        buttons.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // Each row and button only forwards its click to the view model, which decides what
        // happens next.
        cardSelection.setDebouncedClickAction {
            viewModel.onCardClicked()
        }
        amountSelection.setDebouncedClickAction {
            viewModel.onAmountClicked()
        }
        accountSelection.setDebouncedClickAction {
            viewModel.onAccountClicked()
        }
        buttons.primaryButton.setDebouncedClickAction {
            viewModel.onPrimaryButtonClicked()
        }

        buttons.secondaryButton.setDebouncedClickAction {
            viewModel.onDeleteRuleClicked()
        }
    }

    private fun observeData(viewModel: RoundingUpRuleEditDetailViewModel, binding: SavingsRuleSelectionBinding, scope: CoroutineScope) {
        with(viewModel) {
            // A null value keeps the row as it is.
            selectedCardState.onEach(RoundingUpEventCollector(binding)::invoke).launchIn(scope)
            selectedSourceTypeState.onEach { it?.let { binding.amountSelection.showActionItem(it.actionIconIcon, it.title) } }.launchIn(scope)
            selectedSourceState.onEach(RuleSelectionUpdater(binding, this@RoundingUpRuleEditDetailFragment)::invoke).launchIn(scope)
            // The primary button is enabled while the selection differs from the stored rule (isLoading).
            isLoading.onEach { binding.buttons.primaryButton.isEnabled = it }.launchIn(scope)

            // Each message becomes one image toast, in the order emitted.
            messages.onEach { message ->
                showImageToast(message)
            }.launchIn(scope)

            // Each event is a dialog (leave without saving, delete the rule).
            events.onEach(AlertDialogCollector(this@RoundingUpRuleEditDetailFragment)::invoke).launchIn(scope)

            // Saving and deleting drive separate button spinners, so each action shows its own
            // progress.
            isSaving.onEach { binding.buttons.primaryButton.setLoading(it) }.launchIn(scope)
            isDeleteInProgress.onEach { binding.buttons.secondaryButton.setLoading(it) }.launchIn(scope)

            // Writes the chosen index back into the graph-scoped model, which makes it visible to
            // the other screens that share that model.
            selectedIndex.onEach { navGraphViewModel.state.value = it }.launchIn(scope)
        }
    }
}
