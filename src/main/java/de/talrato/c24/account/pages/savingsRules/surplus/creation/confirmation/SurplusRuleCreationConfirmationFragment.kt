/*
 * Shows the confirmation step of surplus rule creation. initUI wires the toolbar close callback,
 * the inset margins and a primary button handled by ConfirmButtonClickHandler. It also sets up
 * four debounced rows, each of which logs and navigates back to the amount, source, target or date
 * step. bindViewModelAsync collects the view model's flows into handler objects and feeds the
 * nav-graph-scoped SurplusGenericViewModel state into this screen's view model. bindViewModel and
 * observeViewModelData both just attach a loadingLiveData observer, which reruns the base binding
 * on every emission.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RuleSelectionBinding
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurplusRuleCreationConfirmationFragment :
    ViewModelDialogFragment<SurplusRuleCreationConfirmationViewModel, RuleSelectionBinding>(
        R.layout.fragment_surplus_rule_creation_confirmation
    ) {

    override val viewModel: SurplusRuleCreationConfirmationViewModel by viewModel()

    /**
     * Scoped to the surplus creation nav graph, so the fragments of that graph share one instance
     * while the graph stays on the back stack.
     */
    private val sharedViewModel by navGraphViewModels<SurplusGenericViewModel>(R.id.nav_graph_surplus_rule_creation)
    private val loadingStateOwner: LoadingStateOwner by inject()
    private val json: Json by inject { parametersOf(requireContext()) }

    /** Loads the account logos of the source and target rows; needs the fragment attached. */
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View): RuleSelectionBinding = RuleSelectionBinding.bind(view)

    override fun initUI(binding: RuleSelectionBinding) {
        binding.customToolbar.setClosingCallback(SurplusRuleCreationConfirmationToolbarListener(this))

        // Content and button bar both get bottom, left and right inset margins; the top edge is
        // left out.
        binding.content.applyInsetMargins(applyBottomMargin = true, applyRightMargin = true, applyLeftMargin = true)
        binding.buttons.applyInsetMargins(applyBottomMargin = true, applyRightMargin = true, applyLeftMargin = true)

        binding.amountSelection.setDebouncedClickAction {
            // Only the amount and date rows clear closeKeyboardOnDestroy before navigating back;
            // the source and target rows leave it unchanged.
            closeKeyboardOnDestroy = false
            viewModel.logInfo("SurplusRuleCreationConfirmationViewModel: onAmountClicked")
            viewModel.accountNavigationDelegate.navigateBackToSurplusRuleCreationAmount()
        }
        binding.sourceSelection.setDebouncedClickAction {
            viewModel.logInfo("SurplusRuleCreationConfirmationViewModel: onSourceClicked")
            viewModel.accountNavigationDelegate.navigateBackToSurplusRuleCreationSource()
        }
        binding.targetSelection.setDebouncedClickAction {
            viewModel.logInfo("SurplusRuleCreationConfirmationViewModel: onTargetClicked")
            viewModel.accountNavigationDelegate.navigateBackToSurplusRuleCreationTarget()
        }
        binding.dateSelection.setDebouncedClickAction {
            closeKeyboardOnDestroy = false
            viewModel.logInfo("SurplusRuleCreationConfirmationViewModel: onDateClicked")
            viewModel.accountNavigationDelegate.navigateBackToSurplusRuleCreationDate()
        }

        binding.buttons.primaryButton.setDebouncedClickAction(
            ConfirmButtonClickHandler(this@SurplusRuleCreationConfirmationFragment)
        )
    }

    /**
     * Each call registers a new observer on loadingLiveData for the given owner, and every later
     * emission, whatever its value, reruns the base binding; LiveData drops the observer when that
     * owner is destroyed.
     */
    fun observeConfirmationState(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationConfirmationViewModel,
        binding: RuleSelectionBinding,
    ) {
        loadingStateOwner.loadingLiveData.observe(viewLifecycleOwner) {
            // Goes through super, not this class's override, which would only add another observer
            // instead of binding.
            super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        }
    }

    /**
     * The base binding of this screen, as the loading-state observer above runs it;
     * [SuccessStateObserver] runs it once its state turns true.
     */
    internal fun handleCreationSuccess(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationConfirmationViewModel,
        binding: RuleSelectionBinding,
    ) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Adds the same loading observer as bindViewModel, so if both hooks run for one view, each
     * emission runs the base binding twice.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationConfirmationViewModel,
        binding: RuleSelectionBinding,
    ) {
        observeConfirmationState(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Replaces the base binding with the loading observer; in this class the base binding runs
     * from that observer and from handleCreationSuccess.
     */
    override fun bindViewModel(
        lifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleCreationConfirmationViewModel,
        binding: RuleSelectionBinding,
    ) {
        observeConfirmationState(lifecycleOwner, viewModel, binding)
    }

    /**
     * Each flow is collected in the given scope with its own handler; the account, surplus-flag,
     * toast and back-press handlers take this fragment, while the card and loading handlers take
     * only the binding.
     */
    override fun bindViewModelAsync(
        coroutineScope: CoroutineScope,
        viewModel: SurplusRuleCreationConfirmationViewModel,
        binding: RuleSelectionBinding,
    ) {
        viewModel.sourceAccountFlow.onEach(SourceSelectionBinder(binding, this)).collectIn(coroutineScope)
        viewModel.targetAccountFlow.onEach(TargetSelectionBinder(binding, this)).collectIn(coroutineScope)
        viewModel.isSurplusEnabledFlow.onEach(
            SubmitErrorCollector(binding, this)
        ).collectIn(coroutineScope)
        viewModel.sourceCardFlow.onEach(
            FirstRoundingUpCollector(binding)
        ).collectIn(coroutineScope)
        viewModel.targetCardFlow.onEach(
            SecondRoundingUpCollector(binding)
        ).collectIn(coroutineScope)
        viewModel.isLoadingFlow.onEach(
            LoadingButtonCollector(binding)
        ).collectIn(coroutineScope)
        viewModel.toastFlow.onEach(
            ToastMessageCollector(this)
        ).collectIn(coroutineScope)
        viewModel.backPressFlow.onEach(
            AlertDialogCollector(this)
        ).collectIn(coroutineScope)
        // Every state emission of the shared graph view model goes to a SurplusStateCollector
        // built on this screen's view model.
        sharedViewModel.state.onEach(
            SurplusStateCollector(viewModel)
        ).collectIn(coroutineScope)
    }
}
