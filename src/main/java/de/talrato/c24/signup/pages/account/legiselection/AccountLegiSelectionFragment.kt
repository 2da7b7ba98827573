/*
 * Drives a screen where the user picks one of up to three identity check providers (video,
 * Postident, Sofortident) and then continues with it. initUI wires the three cards to
 * ProviderCardClickListener, and the next button turns the checked card into a provider value,
 * stores it as the view model's selectedProvider and launches the matching click action.
 * observeViewModelData renders view model state through small collector classes:
 * ProviderListCollector rebuilds the cards, SofortIdentNoticeCollector toggles the disabled notice
 * and InfoTextCollector fills the info box. selectedProvider is the shared state that lets a
 * re-emitted provider list restore the user's choice, and updateCardIcons keeps each card's icon
 * in step with its checked state.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.PostIdentClickAction
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.SofortIdentClickAction
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.VideoIdentClickAction
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLegiSelectionFragment :
    SignupAccountPage<LegitimationOptionsViewModel, IdentMethodSelectionBinding>(
        R.layout.fragment_legi_method_selection
    ) {

    override val viewModel: LegitimationOptionsViewModel by viewModel()

    override fun bindView(view: View): IdentMethodSelectionBinding =
        IdentMethodSelectionBinding.bind(view)

    override fun initUI(binding: IdentMethodSelectionBinding) {
        withBinding {
            scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
            securityTitleAndExplanation.titleView.text =
                getString(R.string.legi_selection_title)

            customToolbar.setClosingCallback(LegiSelectionToolbarListener(this@AccountLegiSelectionFragment))

            // The index tells the listener which card to check: 0 is video, 1 is Postident and any
            // other value is Sofortident. Each listener also unchecks the other two cards, so at
            // most one card is checked after a click.
            videoIdentSelection.setOnClickListener(
                ProviderCardClickListener(
                    binding = this,
                    fragment = this@AccountLegiSelectionFragment,
                    bindingRef = binding,
                    actionIndex = 0
                )
            )
            postIdentSelection.setOnClickListener(
                ProviderCardClickListener(
                    binding = this,
                    fragment = this@AccountLegiSelectionFragment,
                    bindingRef = binding,
                    actionIndex = 1
                )
            )
            sofortIdentSelection.setOnClickListener(
                ProviderCardClickListener(
                    binding = this,
                    fragment = this@AccountLegiSelectionFragment,
                    bindingRef = binding,
                    actionIndex = 2
                )
            )

            // The checked cards are read in the order Sofortident, video, Postident. If no card is
            // checked, the else branch still yields the Postident value, so pressing next with
            // nothing checked proceeds as Postident.
            nextButton.setDebouncedClickAction {
                with(viewModel) {
                    val providerName = when {
                        binding.sofortIdentSelection.isChecked ->
                            IdentStartProvidersEnum.Sofortident.value
                        binding.videoIdentSelection.isChecked ->
                            IdentStartProvidersEnum.Idnow.value
                        else ->
                            IdentStartProvidersEnum.Postident.value
                    }
                    // This is stored before any action is handed off. A later provider list
                    // emission then re-checks this same card in ProviderListCollector instead of
                    // falling back to the default choice.
                    selectedProvider = providerName
                    // Each branch builds the matching click action around the same view model and
                    // hands it to launchSingleJob on viewModelScope. The work is therefore scoped
                    // to the view model rather than to this view.
                    when (providerName) {
                        IdentStartProvidersEnum.Sofortident.value ->
                            viewModelScope.launchSingleJob { SofortIdentClickAction(viewModel)() }
                        IdentStartProvidersEnum.Idnow.value ->
                            viewModelScope.launchSingleJob { VideoIdentClickAction(viewModel)() }
                        else ->
                            viewModelScope.launchSingleJob { PostIdentClickAction(viewModel)() }
                    }
                }
            }

            jointAccountBanner.run {
                root.setOnClickListener { viewModel.showJointAccountSheet() }
            }
            addBackPressCallback {
                viewModel.navigateNext()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: LegitimationOptionsViewModel,
        binding: IdentMethodSelectionBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // getSavedStateHandle can return null, and in that case the shared bundle is never
        // observed.
        val navGraphViewModel = getSavedStateHandle()
        if (navGraphViewModel != null) {
            navGraphViewModel.getLiveData<Bundle?>("nav_graph_data_shared_key")
                .observe(viewLifecycleOwner) {
                    if (it != null) {
                        // Only the sofort_ident_disabled key is acted on. As an example, a list of
                        // the Sofortident, Idnow and Postident values becomes Idnow and Postident.
                        // ProviderListCollector then shows the two-provider subtitle and, with no
                        // remembered choice, checks the video card.
                        if (it.containsKey("sofort_ident_disabled")) {
                            // This is cleared before the list is filtered, so the re-render falls
                            // back to its default choice and does not re-check the removed
                            // Sofortident card.
                            viewModel.selectedProvider = null
                            viewModel.sofortIdentFlag.value = true
                            viewModel.providerListFlow.value =
                                viewModel.providerListFlow.value.filter {
                                    it != IdentStartProvidersEnum.Sofortident.value
                                }
                            // The key is removed once it has been handled, so the saved state no
                            // longer carries the disabled marker.
                            getSavedStateHandle()?.remove<Bundle?>("nav_graph_data_shared_key")
                        }
                    }
                }
        }

        viewModel.caretVisible.observe(viewLifecycleOwner) {
            binding.customToolbar.setCaretVisible(it)
        }
        // A phone menu item is added only when true is emitted; a false emission does not remove
        // one.
        viewModel.hasContactButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.customToolbar.addPhoneMenuItem(
                    ContactBottomSheetEntryPoint.AccountCreation
                )
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            setButtonLoading(it, binding.nextButton)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view lifecycle is at least STARTED.
            // repeatOnLifecycle cancels them when the lifecycle drops below STARTED and relaunches
            // this block each time it returns, so collection starts over on every return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.run {
                    // Each flow gets its own child launch because a collect suspends until its
                    // flow completes; a single sequential collect would keep the second flow from
                    // ever being collected.
                    launch {
                        providerListFlow.collect {
                            // A new collector object is built for each emission. It holds only the
                            // values it renders, so nothing carries over between emissions.
                            ProviderListCollector(
                                providers = it,
                                fragment = this@AccountLegiSelectionFragment,
                                binding = binding,
                            ).collect()
                        }
                    }
                    launch {
                        sofortIdentFlag.collect {
                            SofortIdentNoticeCollector(
                                visible = it,
                                binding = binding,
                            ).collect()
                        }
                    }
                }
            }
        }
        // Tied to the view's lifecycle; launchWhenStarted pauses collection
        // below STARTED instead of cancelling it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.referenceFlow.collect {
                InfoTextCollector(
                    infoText = it,
                    binding = binding,
                    fragment = this@AccountLegiSelectionFragment,
                ).collect()
            }
        }
    }

    /**
     * Each icon is chosen on its own from its flag, so any combination can be shown. Callers pass
     * the cards' checked states, which gives exactly one selected icon whenever exactly one card
     * is checked. requireContext throws IllegalStateException if the fragment is not attached.
     */
    fun updateCardIcons(
        binding: IdentMethodSelectionBinding,
        isVideoselected: Boolean,
        isPostselected: Boolean,
        isSofortident: Boolean
    ) {
        if (isVideoselected) {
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
        if (isPostselected) {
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
        if (isSofortident) {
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
}
