/*
 * Video-ident screen for unlocking a security lock, built on the shared VideoIdentFragment and
 * driven by a Koin-provided VideoIdentViewModel2. Each override calls super first, so the base
 * setup and observers stay in place, and then adds this screen's own changes: the explanation text
 * is hidden, and the view model's LiveData feeds the title, the document pager, the next button
 * and the legal links. The screen it leads on to is the loading node looked up in the security
 * lock graph.
 */
package de.talrato.c24.security.legitimation.videoident

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel2
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnlockSecurityVideoIdentFragment : VideoIdentFragment<VideoIdentViewModel2>() {

    /**
     * The lookup runs once, on first access, and the result is cached; it is null if
     * securityLockGraph is null or has no such node.
     */
    override val destinationFragment: NavDestination? by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityVideoIdentLoadingFragment)
    }

    override val viewModel: VideoIdentViewModel2 by viewModel()

    /**
     * The contact bottom sheet opens in its LoggedInOrSecurity variant.
     */
    override val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        binding.securityTitleAndExplanation.explanationView.isVisible = false
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentViewModel2,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.titleLiveData.observe(viewLifecycleOwner) { binding.securityTitleAndExplanation.setTitle(it) }

        viewModel.documentTypesLiveData.observe(viewLifecycleOwner) { documents ->
            binding.pager.adapter = VideoIdentPagerAdapter(documents)
            binding.pageIndicator.attachToPager(binding.pager)
        }

        viewModel.nextLabelLiveData.observe(viewLifecycleOwner) { binding.nextButton.setText(it) }

        viewModel.nextEnabledLiveData.observe(viewLifecycleOwner) {
            // The enabled state goes through the shared helper from the mobile number verification
            // pages instead of setting isEnabled directly.
            MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
        }

        // The terms and privacy links are visible only while isLoading is true and are hidden
        // again when it turns false.
        viewModel.isLoading
            .observe(viewLifecycleOwner) { loading ->
                binding.termsAndConditions.isVisible = loading
                binding.privacyPolicyButton.isVisible = loading
            }
    }
}
