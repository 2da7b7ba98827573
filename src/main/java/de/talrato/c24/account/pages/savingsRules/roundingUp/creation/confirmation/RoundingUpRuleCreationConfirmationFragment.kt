/*
 * Shows the confirmation dialog of the rounding-up rule creation flow. It fills the account, card
 * and amount rows from its own view model's flows, and tapping a row goes back to the earlier step
 * that edits it. A view model scoped to the navigation graph is shared across the creation flow,
 * and its uiState is copied into this screen's view model while the bind scope is active. The
 * base-class view model binding is not run directly. Both observeViewModelData and bindViewModel
 * register an observer on the shared LoadingStateOwner, and the base bindViewModel runs each time
 * that observer sees true.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RuleSelectionScreenBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel.RoundingUpViewModel
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RoundingUpRuleCreationConfirmationFragment :
    ViewModelDialogFragment<RoundingUpConfirmationViewModel, RuleSelectionScreenBinding>(
        R.layout.fragment_rounding_up_rule_creation_confirmation
    ) {
    override val viewModel: RoundingUpConfirmationViewModel by viewModel()
    /**
     * Scoped to the creation nav graph, so every screen in that graph gets the same instance and
     * its state outlives moving between steps.
     */
    private val sharedViewModel by navGraphViewModels<RoundingUpViewModel>(R.id.nav_graph_rounding_up_rule_creation)

    private val eventsHolder by lazy {
        get<LoadingStateOwner>()
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; the context is passed to
     * Koin as a construction parameter.
     */
    private val imageLoader by lazy {
        get<ImageLoader> { parametersOf(requireContext()) }
    }

    override fun initUI(binding: RuleSelectionScreenBinding) {
        binding.customToolbar.setClosingCallback(RoundingUpRuleCreationConfirmationToolbarListener(this))

        binding.content.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.buttons.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // Each row logs the tap and pops back to the flow step that edits that value; the primary
        // button instead asks the view model to create the rule.
        binding.cardSelection.setDebouncedClickAction {
            viewModel.logInfo("RoundingUpRuleCreationConfirmationViewModel: onCardClicked")
            viewModel.accountNavigationDelegate.navigateBackToRoundingUpRuleCreationSource()
        }
        binding.amountSelection.setDebouncedClickAction {
            viewModel.logInfo("RoundingUpRuleCreationConfirmationViewModel: onAmountClicked")
            viewModel.accountNavigationDelegate.navigateBackToRoundingUpCreationAmount()
        }
        binding.accountSelection.setDebouncedClickAction {
            viewModel.logInfo("RoundingUpRuleCreationConfirmationViewModel: onAccountClicked")
            viewModel.accountNavigationDelegate.navigateBackToRoundingUpRuleCreationTarget()
        }

        binding.buttons.primaryButton.setDebouncedClickAction {
            viewModel.onCreateRuleClicked()
        }
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: RoundingUpConfirmationViewModel, binding: RuleSelectionScreenBinding) {
        with(viewModel) {
            // Null emissions are skipped, so a row keeps whatever it last showed rather than being
            // cleared.
            accountInfoState.onEach { info ->
                info?.let {
                    binding.accountSelection.bindAccountOrPocket(it.pocketIconData, it.icon, it.accountName, it.isJoint, imageLoader)
                }
            }.launchIn(scope)

            cardSelection.onEach { card ->
                card?.let {
                    binding.cardSelection.showPersonalizedCard(it.cardInformation, it.cardLabel, it.cardNumber)
                }
            }.launchIn(scope)

            screenTitleState.onEach { state ->
                state?.let {
                    binding.amountSelection.showActionItem(
                        actionIconIcon = it.actionIconIcon,
                        title = it.title
                    )
                }
            }.launchIn(scope)

            // The primary button shows loading for as long as the view model reports a create
            // request in progress.
            createInProgress.onEach { progress ->
                binding.buttons.primaryButton.setLoading(progress)
            }.launchIn(scope)

            toastFlow.onEach { imageToastInfo ->
                showImageToast(imageToastInfo)
            }.launchIn(scope)

            dialogFlow.onEach { dialogInfo ->
                showAlertDialog(dialogInfo, dialogInfo.positiveCtaCallback)
            }.launchIn(scope)

            // Copies the shared flow state into this screen's view model, so choices made on
            // earlier steps reach the confirmation logic; copying stops when scope is cancelled.
            sharedViewModel.uiState.onEach { value ->
                uiState.value = value
            }.launchIn(scope)
        }
    }

    /**
     * The observer is bound to owner and removed when that lifecycle ends; a false value does
     * nothing, and every true value runs the base binding again.
     */
    private fun observeUiState(owner: LifecycleOwner, viewModel: RoundingUpConfirmationViewModel, binding: RuleSelectionScreenBinding) {
        eventsHolder.loadingLiveData.observe(owner) { value ->
            if (value) {
                super.bindViewModel(owner, viewModel, binding)
            }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpConfirmationViewModel, binding: RuleSelectionScreenBinding) {
        observeUiState(viewLifecycleOwner, viewModel as RoundingUpConfirmationViewModel, binding as RuleSelectionScreenBinding)
    }

    override fun bindView(view: View): RuleSelectionScreenBinding {
        return RuleSelectionScreenBinding.bind(view)
    }

    /**
     * Replaces the base binding with the loading-gated observer, the same path
     * observeViewModelData takes.
     */
    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: RoundingUpConfirmationViewModel, binding: RuleSelectionScreenBinding) {
        observeUiState(viewLifecycleOwner, viewModel, binding)
    }
}
