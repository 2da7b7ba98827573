/*
 * Screen where a new pocket is customized. initUI wires the toolbar and the system back press to
 * the view model before the base setup runs. observeViewModelData keeps the base observers and
 * adds one renderer or observer object per LiveData. It also binds the two flows to the view
 * lifecycle scope, so collection stops with the view. Tapping a preset chip runs a single job that
 * flips that preset's selection.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PresetSelectionAction
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.BasePocketCustomizationFragment
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment for creating a pocket.
 */
class PocketCustomizationFragment : BasePocketCustomizationFragment<PocketCustomizationViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of viewModel has to happen on one
     * thread only.
     */
    override val viewModel: PocketCustomizationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderFactory(this, null, FragmentProvider(this), null, null)
    )

    override var closeKeyboardOnDestroy: Boolean = false

    override fun initUI(binding: PocketCreationBinding) {
        binding.customToolbar.setClosingCallback(ToolbarClickListener(this))
        addBackPressCallback(backPressCallback = CancelCustomizationAction(this))
        super.initUI(binding)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketCustomizationViewModel,
        binding: PocketCreationBinding
    ) {
        // Base observers are registered first, then this screen's own.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        viewModel.isNextEnabled.observe(viewLifecycleOwner, CustomizationStateRenderer(binding, this))

        viewModel.saveResult.observe(viewLifecycleOwner, LoadingStateRenderer(binding))

        viewModel.nameValidation.observe(viewLifecycleOwner, ToastEventObserver(this))

        viewModel.isNameValid.observe(viewLifecycleOwner, AlertEventObserver(this, viewModel))
        viewModel.loadingState2.observe(viewLifecycleOwner, MoreInfoEventObserver(this, viewModel))
        viewModel.creationState.observe(viewLifecycleOwner, BackPressHandler(this))

        // launchIn on the view lifecycle scope cancels collection when the view is destroyed,
        // matching the LiveData observers tied to viewLifecycleOwner.
        viewModel.pendingPocketFlow.onEach(PromoBannerBinder(binding, viewModel))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.selectionFlow.onEach(PresetListBinder(binding, this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * A tapped preset chip toggles that preset: PresetSelectionAction takes the preset in the
     * state it should end up in.
     */
    fun onPresetSelected(preset: PocketPresetData) {
        with(viewModel) {
            // The copy carries the toggled state, so a selected preset is passed as unselected and
            // vice versa; here launchSingleJob takes the scope as receiver, while the action
            // classes pass it as an argument.
            viewModelScope.launchSingleJob { PresetSelectionAction(preset.copy(isSelected = !preset.isSelected), viewModel)() }
        }
    }
}
