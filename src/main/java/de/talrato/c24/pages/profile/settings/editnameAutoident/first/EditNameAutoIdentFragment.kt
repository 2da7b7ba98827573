/*
 * Shows the video-ident screen for a name change, reusing the layout of VideoIdentFragment and
 * feeding it from EditNameAutoIdentViewModel. The base class drives setup through initUI and
 * observeViewModelData. Each override here first calls super and then adjusts the screen: it hides
 * the explanation text and binds the title, document pages, button text, enabled state and terms
 * visibility to the view model's LiveData. The next destination is the loading node of the
 * security lock graph.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.first

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditNameAutoIdentFragment : VideoIdentFragment<EditNameAutoIdentViewModel>() {

    override val contactEntryPoint: ContactBottomSheetEntryPoint
        get() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override val viewModel: EditNameAutoIdentViewModel by viewModel()

    /**
     * This is looked up once, on first use. It stays null if securityLockGraph is null or has no
     * node with that id.
     */
    private val loadingDestination by lazy {
        securityLockGraph?.findNode(R.id.unlockSecurityVideoIdentLoadingFragment)
    }

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE
    }

    override val destinationFragment: NavDestination?
        get() = loadingDestination

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: EditNameAutoIdentViewModel,
        binding: SecurityScreenBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        with(viewModel) {
            title.observe(viewLifecycleOwner) {
                binding.securityTitleAndExplanation.setTitle(it)
            }

            // Each emission builds a new adapter and reattaches the indicator, so the page dots
            // follow the latest list.
            documentTypes.observe(viewLifecycleOwner) { pages ->
                binding.pager.setAdapter(VideoIdentPagerAdapter(pages))
                binding.pageIndicator.attachToPager(binding.pager)
            }

            nextButtonText.observe(viewLifecycleOwner) {
                binding.nextButton.setText(it)
            }

            buttonEnabledMediator.observe(viewLifecycleOwner) {
                MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
            }

            // The terms text and the privacy policy button share one flag and are shown or hidden
            // together.
            termsVisible.observe(viewLifecycleOwner) {
                binding.termsAndConditions.visibility = if (it) View.VISIBLE else View.GONE
                binding.privacyPolicyButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
