/*
 * Shows the video-ident screen for the auto-ident step of an unpaired phone number change, reusing
 * the VideoIdentFragment layout. initUI hides the explanation text and installs a back-press
 * dialog whose action pops back to the login screen. observeViewModelData binds LiveData to the
 * next button and the legal links, and collects the title, document-type and button-text flows
 * only while the view is at least STARTED. The navigation destination is looked up once in the
 * security lock graph.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.viewModel.AutoIdentViewModel
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnpairedPhoneNumberChangeAutoIdentFragment :
    VideoIdentFragment<AutoIdentViewModel>() {

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE
        with(binding) {
            // Back press shows a cancel dialog built from these strings; the trailing lambda pops
            // the back stack to loginFragment.
            addBackPressCallback(
                dialogData = DialogData(
                    title = getString(R.string.backpress_cancel_title),
                    message =  getString(R.string.backpress_cancel_message),
                    positiveButton = getString(R.string.yes),
                    negativeButton = getString(R.string.not_now),
                )
            ) {
                NavigationUtils2.popBackStackTo(viewModel.navigationDelegate, R.id.loginFragment)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AutoIdentViewModel,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // Each value from observerMediator enables or disables the next button.
        viewModel.observerMediator.observe(viewLifecycleOwner){
            setButtonEnabled(it, binding.nextButton)
        }
        // The terms and privacy links are visible only while continuing is enabled.
        viewModel.continueEnabledLiveData.observe(viewLifecycleOwner){
            binding.termsAndConditions.isVisible = it
            binding.privacyPolicyButton.isVisible = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // These flows are launched in the repeatOnLifecycle block's scope, so they are
                // cancelled on STOP and collected again on START.
                viewModel.companyIdFlow.onEach(binding.securityTitleAndExplanation::setTitle).launchIn(this)
                viewModel.documentTypesFlow.onEach {
                    // Each emission builds a new adapter, and the indicator is attached after the
                    // adapter is set so that it follows the new pages.
                    binding.pager.adapter = VideoIdentPagerAdapter(it)
                    binding.pageIndicator.attachToPager(binding.pager)
                }.launchIn(this)
                viewModel.transactionIdFlow.onEach(binding.nextButton::setText).launchIn(this)
            }
        }
    }

    override val contactEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    /**
     * lazy searches the graph only on first access and then keeps the result, including a null one
     * when securityLockGraph is null or has no such node.
     */
    private val destinationFragmentLazy by lazy { securityLockGraph?.findNode(R.id.unlockSecurityVideoIdentLoadingFragment) }

    override val destinationFragment: NavDestination?
        get() = destinationFragmentLazy

    /**
     * Koin's viewModel() delegate supplies the instance scoped to this fragment.
     */
    override val viewModel: AutoIdentViewModel by viewModel()
}
