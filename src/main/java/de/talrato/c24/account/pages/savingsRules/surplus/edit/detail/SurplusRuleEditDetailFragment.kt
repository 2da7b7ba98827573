/*
 * Binds the rule edit screen. initUI connects the toolbar and the two buttons to handler objects
 * and opens the matching edit step when one of the four rows is tapped. bindViewModelAsync feeds
 * the edit graph's shared state into this view model and the view model's flows into the views.
 * Edits made in the other steps therefore come back through the shared graph state. Saving or
 * deleting is observed through dismissRequestedState, and handleSuccess pops the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.SurplusRuleEditDetailViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel.SurplusGenericViewModel
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Edits one surplus rule: source, target, amount and date rows taken over from the rule, saving
 * the change or deleting the rule.
 */
class SurplusRuleEditDetailFragment :
    ViewModelDialogFragment<SurplusRuleEditDetailViewModel, SavingsRuleSelectionBinding2>(
        R.layout.fragment_surplus_rule_creation_confirmation
    ) {

    override val viewModel: SurplusRuleEditDetailViewModel by viewModel()

    /** Shared by the steps of the surplus edit graph; holds the rule being edited. */
    val genericViewModelLazy: Lazy<SurplusGenericViewModel> = navGraphViewModels(R.id.nav_graph_surplus_rule_edit)

    /**
     * The loader gets the fragment's context as a parameter; because injection is lazy,
     * requireContext runs only on first use, which must happen while the fragment is attached.
     */
    val imageLoaderLazy: Lazy<ImageLoader> = inject { parametersOf(requireContext()) }

    override fun bindView(view: View): SavingsRuleSelectionBinding2 = SavingsRuleSelectionBinding2.bind(view)

    override fun initUI(binding: SavingsRuleSelectionBinding2) {
        binding.customToolbar.setClosingCallback(SurplusRuleEditDetailToolbarListener(this))
        // Both buttons pass their clicks to handler objects that receive this fragment.
        binding.buttons.primaryButton.setDebouncedClickAction(LaunchSingleJobClickHandler(this))
        binding.buttons.secondaryButton.setDebouncedClickAction(PromoCodeClickHandler(this))
        // Each row opens its own edit step through the view model's navigation delegate; the
        // result returns through the shared state collected in bindViewModelAsync.
        binding.amountSelection.setDebouncedClickAction { viewModel.accountNavigationDelegate.navigateToSurplusRuleEditAmount() }
        binding.dateSelection.setDebouncedClickAction { viewModel.accountNavigationDelegate.navigateToSurplusRuleEditDate() }
        binding.sourceSelection.setDebouncedClickAction { viewModel.accountNavigationDelegate.navigateToSurplusRuleEditSource() }
        binding.targetSelection.setDebouncedClickAction { viewModel.accountNavigationDelegate.navigateToSurplusRuleEditTarget() }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditDetailViewModel,
        binding: SavingsRuleSelectionBinding2
    ) {
        // Calling super keeps the observations the base fragment sets up.
        super.observeViewModelData(lifecycleOwner, viewModel, binding)
        // Converted to LiveData so it is observed with the lifecycle owner; the handler receives
        // the fragment, owner, view model and binding.
        viewModel.dismissRequestedState.asLiveData()
            .observe(lifecycleOwner, SuccessResultHandler(this, lifecycleOwner, viewModel, binding))
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: SurplusRuleEditDetailViewModel,
        binding: SavingsRuleSelectionBinding2
    ) {
        // Everything below is collected in the scope passed in and stops when that scope ends.
        viewModel.uiStateEvents.onEach(SurplusDataObserver(this)).launchIn(scope)
        // The first access to value gets the edit graph's shared view model, so the edit nav graph
        // must be on the back stack at this point.
        genericViewModelLazy.value.state.onEach(SurplusDataStateUpdater(viewModel)).launchIn(scope)
        viewModel.sourceAccountSelection.onEach(RoundingUpSourceBinder(binding, this)).launchIn(scope)
        viewModel.targetAccountSelection.onEach(RoundingUpTargetBinder(binding, this)).launchIn(scope)
        viewModel.amountSelection.onEach(RoundingUpSummaryBinder(binding)).launchIn(scope)
        viewModel.dateSelection.onEach(RoundingUpFieldUpdater(binding)).launchIn(scope)
        // isSameAccount is handled with the binding and this fragment.
        viewModel.isSameAccount.onEach(CreationConfirmationHandler(binding, this)).launchIn(scope)
        // The primary button is enabled according to hasChanges.
        viewModel.hasChanges.onEach(PrimaryButtonEnabledState(binding)).launchIn(scope)
        // While saving is in progress, the primary button shows its loading state.
        viewModel.savingInProgressState.onEach(PrimaryButtonLoadingState(binding)).launchIn(scope)
        // Deleting covers the screen with a full-screen loading view.
        viewModel.isDeletingState.onEach(FullScreenLoadingVisibility(binding)).launchIn(scope)
        // Toast and dialog events are presented by handlers that receive this fragment.
        viewModel.toastEvents.onEach(ImageToastPresenter(this)).launchIn(scope)
        viewModel.dialogEvents.onEach(AlertDialogPresenter(this)).launchIn(scope)
    }

    /** Leaves the edit graph once the rule was saved or deleted. */
    fun handleSuccess(
        lifecycleOwner: LifecycleOwner,
        viewModel: SurplusRuleEditDetailViewModel,
        binding: SavingsRuleSelectionBinding2
    ) {
        findNavController().popBackStack()
    }

    /** Shows [message] as an image toast; a null message shows nothing. */
    fun showImageToast(message: String?) {
        message?.let { showImageToast(it, 0) }
    }
}
