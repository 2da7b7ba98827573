/*
 * Shows the automatic-identification step of a PIN reset on top of the VideoIdentFragment screen,
 * with the explanation text hidden. View model flows set the title, the ID-type pager with its
 * indicator and the next-button label. LiveData sets whether the button is enabled and whether the
 * terms and privacy links are shown. All of this is observed on the view lifecycle. The next
 * destination is looked up once in securityLockGraph.
 */
package de.talrato.c24.security.pages.pinreset.autoident

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.pinreset.autoident.viewModel.AutoIdentViewModel
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinResetAutoIdentFragment : VideoIdentFragment<AutoIdentViewModel>() {

    override val viewModel: AutoIdentViewModel by viewModel()

    override val contactEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    /**
     * Evaluated once on first access and cached; stays null if securityLockGraph is null or has no
     * unlockSecurityVideoIdentLoadingFragment node.
     */
    private val destination by lazy {
        securityLockGraph
            ?.findNode(R.id.unlockSecurityVideoIdentLoadingFragment)
    }

    override val destinationFragment get() = destination

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        // Set after super.initUI, so it overrides whatever visibility the base class gives the
        // explanation.
        binding.securityTitleAndExplanation.explanationView.isVisible = false
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: AutoIdentViewModel, binding: SecurityScreenBinding) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // Collected in the view's lifecycleScope, so each collection stops when the view is
        // destroyed.
        viewModel.titleFlow.onEach {
            binding.securityTitleAndExplanation.title = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.idTypesFlow.onEach {
            with(binding) {
                // Each emission creates a new adapter and attaches the indicator again, so the
                // page dots match the new list.
                pager.setAdapter(VideoIdentPagerAdapter(it))
                pageIndicator.attachToPager(pager)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.nextLabelFlow.onEach {
            binding.nextButton.setText(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.mediator.observe(viewLifecycleOwner) {
            MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
        }
        // One boolean controls both the terms text and the privacy-policy button.
        viewModel.termsState.observe(viewLifecycleOwner) {
            with(binding) {
                termsAndConditions.isVisible = it
                privacyPolicyButton.isVisible = it
            }
        }
    }
}
