/*
 * Shows the resident-permit video-ident screen by extending VideoIdentFragment and binding the
 * LiveData of its ResidentPermitIdentViewModel to the security screen views. It supplies the
 * contact entry point, a Koin-provided view model and the auto-ident loading node as its
 * destination. observeViewModelData calls the base implementation first and then adds observers
 * tied to the view lifecycle, so they stop when the view is destroyed.
 */
package de.talrato.c24.pages.residentpermitupdateident

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitIdentViewModel
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import de.c24.bankapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ResidentPermitUpdateIdentFragment : VideoIdentFragment<ResidentPermitIdentViewModel>() {

    override val contactEntryPoint: ContactBottomSheetEntryPoint
        get() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override val viewModel: ResidentPermitIdentViewModel by viewModel()

    /**
     * Looked up once, on first access. It stays null if accountGraph is null or has no node with
     * this id.
     */
    override val destinationFragment: NavDestination? by lazy {
        accountGraph?.findNode(R.id.autoIdentLoadingFragment)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ResidentPermitIdentViewModel,
        binding: SecurityScreenBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.title.observe(viewLifecycleOwner) {
            binding.securityTitleAndExplanation.setTitle(it)
        }
        // Each emission builds a fresh pager adapter, so the page indicator is attached again to
        // follow the new pages.
        viewModel.identMethods.observe(viewLifecycleOwner) {
            binding.pager.adapter = VideoIdentPagerAdapter(it)
            binding.pageIndicator.attachToPager(binding.pager)
        }
        viewModel.nextButtonText.observe(viewLifecycleOwner) {
            binding.nextButton.setText(it)
        }
        // One flag controls both the terms-and-conditions view and the privacy policy button.
        viewModel.isVisible.observe(viewLifecycleOwner) { visible ->
            binding.termsAndConditions.isVisible = visible
            binding.privacyPolicyButton.isVisible = visible
        }
        // Listen for button enabled changes
        viewModel.proceedMediator.observe(viewLifecycleOwner) { buttonEnabled ->
            MobileNumberVerificationHelpers.setButtonEnabled(buttonEnabled, binding.nextButton)
        }
    }
}
