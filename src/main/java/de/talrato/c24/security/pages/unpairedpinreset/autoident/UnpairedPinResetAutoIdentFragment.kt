/*
 * Shows the video-ident style security screen for the unpaired PIN reset, reusing the base
 * fragment's layout and wiring but hiding the explanation text. Koin supplies the view model, and
 * the target destination is looked up lazily in the security lock graph. Title, ident-method pages
 * and button text come from flows collected only while the view is started. Button enablement and
 * the visibility of the legal links follow LiveData observers. A back press asks for confirmation
 * before returning to the login screen.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoident

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.unpairedpinreset.autoident.viewModel.UnpairedPinResetViewModel
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPinResetAutoIdentFragment : VideoIdentFragment<UnpairedPinResetViewModel>() {

    private val viewModelDelegate = viewModel<UnpairedPinResetViewModel>()
    /**
     * Runs on first access only and keeps its result, so it stays null when securityLockGraph is
     * null or has no node with that id.
     */
    private val destinationFragmentDelegate = lazy {
        securityLockGraph?.findNode(
            R.id.unlockSecurityVideoIdentLoadingFragment,
        )
    }
    override val viewModel: UnpairedPinResetViewModel by viewModelDelegate
    override val destinationFragment: NavDestination? by destinationFragmentDelegate
    override val contactEntryPoint: ContactBottomSheetEntryPoint
        get() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE
        val title = getString(R.string.backpress_cancel_title)
        val message = getString(R.string.backpress_cancel_message)
        val negativeButton = getString(R.string.not_now)
        val positiveButton = getString(R.string.yes)

        // Registers a confirmation dialog for back presses; the trailing lambda pops the back
        // stack all the way down to the login fragment, not just one step.
        addBackPressCallback(
            dialogData = DialogData(
                title = title,
                message = message,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
            ),
        ) {
            NavigationUtils2.popBackStackTo(viewModel.navigationDelegate, R.id.loginFragment)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnpairedPinResetViewModel,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so the child launchIn jobs only update bindings while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.titleState.onEach {
                    binding.securityTitleAndExplanation.title = it
                }.launchIn(this)

                viewModel.identMethodsState.onEach {
                    // Each emission builds a new adapter, so the page indicator has to be attached
                    // again to follow it.
                    binding.pager.adapter = VideoIdentPagerAdapter(it)
                    binding.pageIndicator.attachToPager(binding.pager)
                }.launchIn(this)

                viewModel.nextButtonTextState.onEach {
                    binding.nextButton.setText(it)
                }.launchIn(this)
            }
        }

        viewModel.continueMediator.observe(viewLifecycleOwner) { buttonEnabled ->
            MobileNumberVerificationHelpers.setButtonEnabled(buttonEnabled, binding.nextButton)
        }

        viewModel.canContinue.observe(viewLifecycleOwner) { canContinue ->
            binding.termsAndConditions.isVisible = canContinue
            binding.privacyPolicyButton.isVisible = canContinue
        }
    }
}
