/*
 * Adapts the shared video-ident screen to device-lock unlocking by hiding the explanation text,
 * asking for confirmation on back press and binding its extra view-model streams to the layout.
 * The titles, button label, ident-method pages and terms visibility arrive as flows, which are
 * collected in the view lifecycle scope, while navigation events and caret visibility are LiveData
 * handed to the parent's handlers. Each collection is started after the parent's
 * observeViewModelData, so both sets of observers run side by side.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.UnlockDeviceLockAutoIdentViewModel
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.caretVisibility
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.identMethodsState
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.navigationEvents
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.nextLabelFlow
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.termsAcceptedFlow
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.titleFlow
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnlockDeviceLockVideoIdentFragment :
    VideoIdentFragment<UnlockDeviceLockAutoIdentViewModel>() {

    override val viewModel by viewModel<UnlockDeviceLockAutoIdentViewModel>()

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        // The title is filled from titleFlow, so the explanation line below it is removed from the
        // layout.
        binding.securityTitleAndExplanation.explanationView.isGone = true
        val title = getString(R.string.backpress_title)
        val no = getString(R.string.not_now)
        val yes = getString(R.string.yes)
        // Replaces plain back navigation with a dialog whose positive button is yes and negative
        // button is not now.
        addBackPressCallback(
            dialogData = DialogData(
                message = title,
                positiveButton = yes,
                negativeButton = no,
            ),
        ) {
            // The dialog's action hands navigateToOnboarding to the view model's launchSingleJob,
            // so it runs in the view model rather than in the fragment.
            viewModel.launchSingleJob(block = viewModel::navigateToOnboarding)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: UnlockDeviceLockAutoIdentViewModel,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewModel.titleFlow.onEach { title ->
            binding.securityTitleAndExplanation.title = title
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.nextLabelFlow.onEach { nextLabel ->
            binding.nextButton.text = nextLabel
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Each emission builds a new adapter, so the page indicator is attached again to follow
        // the new set of pages.
        viewModel.identMethodsState.onEach { identMethods ->
            binding.pager.adapter = VideoIdentPagerAdapter(identMethods)
            binding.pageIndicator.attachToPager(binding.pager)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The terms text and the privacy-policy button are shown or hidden together, following the
        // same accepted value.
        viewModel.termsAcceptedFlow.onEach { accepted ->
            binding.termsAndConditions.isVisible = accepted
            binding.privacyPolicyButton.isVisible = accepted
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // withBinding pairs each handler with the current binding, so the parent's
        // videoVerificationResult and caretVisibility handlers can update this view.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::videoVerificationResult.withBinding(binding))
        viewModel.caretVisibility.observe(viewLifecycleOwner, ::caretVisibility.withBinding(binding))
    }
}
