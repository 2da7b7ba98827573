/*
 * Shows the SofortIdent information pages of account signup as a swipeable pager and wires its
 * buttons to SofortIdentInformationViewModel. initUI sets back handling, the toolbar close
 * callback, insets and click actions. observeViewModelData then renders pager pages and toolbar
 * state from the view model's flow and LiveData, bound to the view lifecycle.
 */
package de.talrato.c24.signup.pages.account.sofortident.information

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.security.databinding.VideoIdentPagerBinding
import de.talrato.c24.security.pages.sofortIdent.information.adapter.InformationPagerAdapter
import de.talrato.c24.signup.pages.account.sofortident.information.viewmodel.SofortIdentInformationViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSofortIdentInformationFragment :
    SignupAccountPage<SofortIdentInformationViewModel, VideoIdentPagerBinding>(
        R.layout.fragment_account_sofort_ident_information
    ) {
    override val viewModel: SofortIdentInformationViewModel by viewModel()

    override fun bindView(view: View): VideoIdentPagerBinding =
        VideoIdentPagerBinding.bind(view)

    override fun initUI(binding: VideoIdentPagerBinding) {
        // Back press goes to the account progress screen when goBackToProgressScreen is set,
        // otherwise pops one step back.
        addBackPressCallback {
            if (viewModel.goBackToProgressScreen) {
                viewModel.navigationDelegate.navigateToAccountProgress()
            } else {
                viewModel.navigationDelegate.navigateBack()
            }
        }
        binding.customToolbar.setClosingCallback(
            SofortIdentInformationToolbarListener(this)
        )
        // Left, right and bottom insets are applied; the top is left to the toolbar.
        binding.container.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.nextButton.setDebouncedClickAction {
            viewModel.onNextButtonClicked()
        }
        binding.jointAccountBanner.setOnClickListener {
            viewModel.onJointAccountBannerClicked()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SofortIdentInformationViewModel,
        binding: VideoIdentPagerBinding
    ) {
        // super runs first so the base page's observers are attached before this page's own.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return;
            // launchIn(this) ties the onEach collection to this block's scope, so it is cancelled
            // on STOPPED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the pager's adapter with a new InformationPagerAdapter
                // and reattaches the page indicator to it.
                viewModel.ibanOptions.onEach { pages ->
                    binding.pager.adapter = InformationPagerAdapter(pages)
                    binding.pageIndicator.attachToPager(binding.pager)
                }.launchIn(this)
            }
        }
        // LiveData observers follow viewLifecycleOwner, so they detach when the view is destroyed.
        viewModel.caretVisible.observe(viewLifecycleOwner) { show ->
            binding.customToolbar.setCaretVisible(show)
        }
        // Only a true value adds the phone menu item; false removes nothing, and each true value
        // calls addPhoneMenuItem again.
        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
            }
        }
    }
}
