/*
 * Shows the choice of identification method (PostIdent, SofortIdent, video ident) and turns the
 * user's pick into a navigation event. initUI wires the three options as a single-choice group
 * whose icons follow the checked state. The next button stores the pick on the view model and
 * emits an event on its navigationEvent flow. observeViewModelData collects that flow and calls
 * the matching navigate extension, or shows a fallback dialog when SofortIdent is not supported.
 * It also reacts to a result bundle in the saved state handle that removes SofortIdent, and
 * mirrors the view model's toolbar and loading LiveData onto the views.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.investmentoffering.databinding.IdentSelectionBinding
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.NavigateToPostIdent
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.NavigateToSofortIdent
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.NavigateToVideoIdent
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.navigateToPostIdent
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.navigateToSofortIdent
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.navigateToVideoIdent
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implementation of a [AccountCreationPage] representing the use cases related to ident method
 * selection
 */
class InvestmentLegiSelectionFragment : AccountCreationPage<InvestmentLegiSelectionViewModel, IdentSelectionBinding>(
    R.layout.fragment_investment_legi_method_selection
) {

    override val viewModel: InvestmentLegiSelectionViewModel
        get() = viewModelDelegate.value

    override fun bindView(view: View): IdentSelectionBinding {
        return IdentSelectionBinding.bind(view)
    }

    /**
     * Setup [View]s UI. Initialise all ui elements
     *
     * @param binding -> View binding instance from the children class
     */
    override fun initUI(binding: IdentSelectionBinding) {
        withBinding {
            // Inset margins are applied to the bottom, left and right sides, not the top.
            scrollView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
            securityTitleAndExplanation.titleView.text =
                getString(R.string.legi_selection_title)

            customToolbar.setClosingXVisible(true)
            customToolbar.setClosingCallback(InvestmentLegiSelectionToolbarListener(this@InvestmentLegiSelectionFragment))

            // Each option click checks itself and unchecks the other two, so at most one option is
            // checked after any click. The next button becomes enabled and all three icons are
            // refreshed from the new states.
            postIdentSelection.setOnClickListener {
                postIdentSelection.isChecked = true
                videoIdentSelection.isChecked = false
                sofortIdentSelection.isChecked = false
                nextButton.isEnabled = postIdentSelection.isChecked
                updateIcons(
                    binding,
                    videoIdentSelection.isChecked,
                    postIdentSelection.isChecked,
                    sofortIdentSelection.isChecked
                )
            }

            // Same single-choice handling as the PostIdent option, with SofortIdent as the checked
            // one.
            sofortIdentSelection.setOnClickListener {
                sofortIdentSelection.isChecked = true
                videoIdentSelection.isChecked = false
                postIdentSelection.isChecked = false
                nextButton.isEnabled = sofortIdentSelection.isChecked
                updateIcons(
                    binding,
                    videoIdentSelection.isChecked,
                    postIdentSelection.isChecked,
                    sofortIdentSelection.isChecked
                )
            }

            // Same single-choice handling again, with video ident as the checked one.
            videoIdentSelection.setOnClickListener {
                videoIdentSelection.isChecked = true
                postIdentSelection.isChecked = false
                sofortIdentSelection.isChecked = false
                nextButton.isEnabled = videoIdentSelection.isChecked
                updateIcons(
                    binding,
                    videoIdentSelection.isChecked,
                    postIdentSelection.isChecked,
                    sofortIdentSelection.isChecked
                )
            }

            nextButton.setDebouncedClickAction {
                // The view model is read once into a local so the checks and emits below use the
                // same instance.
                val viewModel = viewModel
                // SofortIdent is checked before video ident, and PostIdent is the fallback when
                // neither of those two is checked.
                val optionSelected = if (binding.sofortIdentSelection.isChecked) {
                    IdentStartProvidersEnum.Sofortident.value
                } else if (binding.videoIdentSelection.isChecked) {
                    IdentStartProvidersEnum.Idnow.value
                } else {
                    IdentStartProvidersEnum.Postident.value
                }
                // The chosen provider value is kept in pendingOfferId. The saved-state handler in
                // observeViewModelData resets it to null when SofortIdent gets disabled.
                viewModel.pendingOfferId = optionSelected
                with(viewModel) {
                    if (optionSelected == IdentStartProvidersEnum.Sofortident.value) {
                        // The event goes through navigationEvent instead of navigating here, so
                        // the collector in observeViewModelData can put the fallback dialog in
                        // front of SofortIdent.
                        viewModelScope.launchSingleJob { navigationEvent.emit(NavigateToSofortIdent) }
                    } else if (optionSelected == IdentStartProvidersEnum.Idnow.value) {
                        viewModelScope.launchSingleJob { navigationEvent.emit(NavigateToVideoIdent) }
                    } else {
                        viewModelScope.launchSingleJob { navigationEvent.emit(NavigateToPostIdent) }
                    }
                }
            }

            addBackPressCallback {
                // Back presses pop the stack through the investment offering navigator.
                viewModel.investmentOfferingNavigationDelegate.popBackStack()
            }
            // The video and Sofort chips are hidden on this screen whatever the selection.
            videoIdentChip.visibility = View.GONE
            sofortIdentChip.visibility = View.GONE
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: InvestmentLegiSelectionViewModel,
        binding: IdentSelectionBinding
    ) {
        // If no saved state handle is available, this result channel is not observed at all.
        getSavedStateHandle()?.let { savedStateHandle ->
            savedStateHandle
                .getLiveData<Bundle>("nav_graph_data_shared_key")
                .observe(
                    viewLifecycleOwner
                ) { it?.run {
                        // A bundle carrying sofort_ident_disabled clears the pending pick and
                        // marks SofortIdent disabled. It also filters the SofortIdent value out of
                        // identProviders, so any other providers keep their order.
                        if (it.containsKey("sofort_ident_disabled")){
                            viewModel.pendingOfferId = null
                            viewModel.sofortIdentDisabled.value = true
                            viewModel.identProviders.value =
                                viewModel.identProviders.value.filterNot { it == IdentStartProvidersEnum.Sofortident.value }
                            // The entry is removed after handling so the same bundle is not
                            // processed again when the LiveData is observed anew.
                            this@InvestmentLegiSelectionFragment.getSavedStateHandle()?.remove<Bundle>("nav_graph_data_shared_key")
                        }
                    }
                }
        }

        viewModel.caretVisible.observe(viewLifecycleOwner) { caretVisible ->
            binding.customToolbar.setCaretVisible(caretVisible)
        }
        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { showPhone ->
            if (showPhone) {
                // The phone item is added only on true. A later false does not remove an item
                // already added.
                binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
            }
        }

        // The loading flag is mirrored onto the next button through setButtonLoading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setButtonLoading(isLoading, binding.nextButton)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event when a new one arrives.
            // Collection stops when the view lifecycle scope ends.
            viewModel.navigationEvent.collectLatest { navEvent ->
                when (navEvent) {
                    is NavigateToSofortIdent -> {
                        // Only an explicit true shows the fallback dialog, and in that case
                        // nothing navigates. Confirming the dialog disables SofortIdent through
                        // the view model.
                        if (viewModel.sofortIdentNotSupported == true) {
                            showAlertDialog(
                                DialogData(
                                    title = getString(R.string.kontoeroeffnung_identifzierung_sofortident_alertdialog_fallback_title),
                                    message = getString(R.string.kontoeroeffnung_identifzierung_sofortident_alertdialog_fallback_message),
                                    positiveButton = getString(R.string.kontoeroeffnung_identifzierung_sofortident_alertdialog_fallback_button),
                                ),
                                onPositive = {
                                viewModel.setSofortIdentDisabled(disable = true)
                            })
                        } else {
                            viewModel.navigateToSofortIdent()
                        }
                    }

                    is NavigateToPostIdent -> {
                        viewModel.navigateToPostIdent()
                    }

                    is NavigateToVideoIdent -> {
                        viewModel.navigateToVideoIdent()
                    }
                }
            }
        }
    }

    /**
     * Sets each option's image to its selected or plain drawable from the three flags. Every
     * option click calls it with the current checked states.
     */
    fun updateIcons(
        binding: IdentSelectionBinding,
        isVideoIdentSelected: Boolean,
        isPostIdentSelected: Boolean,
        isSofortIdentSelected: Boolean
    ) {
        if (isVideoIdentSelected) {
            binding.videoIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_mobile_duotone_selected
                )
            )
        } else {
            binding.videoIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_mobile_duotone
                )
            )
        }

        if (isPostIdentSelected) {
            binding.postIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_posthorn_logo_selected
                )
            )
        } else {
            binding.postIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_posthorn_logo
                )
            )
        }

        if (isSofortIdentSelected) {
            binding.sofortIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pantheon_selected
                )
            )
        } else {
            binding.sofortIdentImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pantheon
                )
            )
        }
    }

    // region viewModelDelegate
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // The view model is built on the first read of viewModel and then reused.
        // LazyThreadSafetyMode.NONE does no locking, so that first read must not happen from two
        // threads at once.
        InvestmentLegiViewModelInitializer<InvestmentLegiSelectionViewModel>(this, null, FragmentProvider(this), null, null).invoke()
    }
    // endregion
}
