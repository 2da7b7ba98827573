/*
 * Builds an abstract video-identification screen for account creation. It fills a pager with three
 * fixed document pages, wires the next, privacy-policy, terms and share-data-consent controls to
 * the view model, and mirrors view-model state onto the layout. initUI sets up static content and
 * click handlers. observeViewModelData binds LiveData and flows to views for the view's lifecycle.
 * onCreate registers the camera-permission launcher that the camera request flow later uses, so
 * the registration must happen before that flow can emit.
 */
package de.talrato.c24.security.pages.videoident

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.utils.CameraPermissionCallback
import de.talrato.c24.security.utils.SecurityStatus
import de.talrato.c24.security.utils.showCameraPermissionDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class VideoIdentFragment<T : VideoIdentBaseViewModel> : AccountCreationPage<T, SecurityScreenBinding>(
    R.layout.fragment_video_ident,
), SecurityStatus {

    /**
     * Injected through Koin and shared by the rationale dialog and the permission callback.
     */
    private val textProvider: PluralStringResources by inject()

    /**
     * Only used when phoneMenuVisible emits true; subclasses can override it to change what the
     * toolbar phone item opens.
     */
    open val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.AccountCreation

    /**
     * Gates both the launcher registration in onCreate and the camera check in the request flow.
     */
    override val isEnabled = true
    /**
     * Assigned only in onCreate and only when isEnabled is true; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun initUI(binding: SecurityScreenBinding): Unit = with(binding) {
        root.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // The list order is the page order shown by the pager and its indicator.
        val videoDocuments = listOf(
            AutoIdentDocumentType.VIDEO_IDENT_ID_CARD,
            AutoIdentDocumentType.VIDEO_IDENT_WIFI,
            AutoIdentDocumentType.VIDEO_IDENT_CALL,
        )
        val adapter = VideoIdentPagerAdapter(videoDocuments)
        pager.adapter = adapter
        // Attached after the adapter is set, so the indicator sees all three pages.
        pageIndicator.attachToPager(pager)

        securityTitleAndExplanation.apply {
            setTitle(getString(R.string.video_ident_information_title))
            explanationView.setHtmlText(R.string.video_ident_information_explanation)
        }

        nextButton.apply {
            setText(R.string.video_ident_information_next)
            setDebouncedClickAction {
                // Consent is sent only when the checkbox is offered and ticked. The launch is not
                // awaited, so navigateTo runs right after the coroutine starts, not after
                // acceptShareDataConsent finishes.
                if (viewModel.sharedConsentFlow.value && shareDataConsent.checkBox.isChecked) {
                    viewModel.viewModelScope.launch {
                        viewModel.acceptShareDataConsent()
                    }
                }
                viewModel.navigateTo(navigationDelegate)
            }
        }

        customToolbar.setClosingCallback(VideoIdentToolbarListener(this@VideoIdentFragment))

        termsAndConditions.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTermsAndConditionsChecked(isChecked)
        }

        privacyPolicyButton.setDebouncedClickAction {
            viewModel.viewModelScope.launch { privacyPolicyPdfCoroutine(viewModel, navigationDelegate) }
        }

        shareDataConsent.htmlTextView.setClickableLinksPrimary(
            getString(R.string.video_ident_share_data_consent_link) to {
                // Tapping the link sets checkedFlag before the consent PDF is opened.
                shareDataConsent.checkedFlag = true
                viewModel.viewModelScope.launch { shareDataConsentPdfCoroutine(viewModel, navigationDelegate) }
            },
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: SecurityScreenBinding,
    ) {
        with(binding) {
            // While the next action is loading, the terms checkbox is disabled so its state cannot
            // change mid-request.
            viewModel.nextButtonLoading.observe(viewLifecycleOwner) { isLoading ->
                nextButton.setLoading(isLoading)
                termsAndConditions.isEnabled = !isLoading
            }
            viewModel.caretVisible.observe(viewLifecycleOwner) { visible ->
                customToolbar.setCaretVisible(visible)
            }
            viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { visible ->
                if (visible) customToolbar.addPhoneMenuItem(contactEntryPoint)
            }
            // The explanation text and the wait card are always shown or hidden together.
            viewModel.waitInformationVisible.observe(viewLifecycleOwner) { visible ->
                securityTitleAndExplanation.explanationView.isVisible = visible
                waitInformationCard.isVisible = visible
            }
            // A full-screen swap: the progress bar is shown and every main content block is
            // hidden, or the reverse.
            viewModel.screenLoading.observe(viewLifecycleOwner) { isLoading ->
                progressBar.isVisible = isLoading
                securityTitleAndExplanation.isVisible = !isLoading
                pager.isVisible = !isLoading
                postPagerContent.isVisible = !isLoading
                pageIndicator.isVisible = !isLoading
                nextButton.isVisible = !isLoading
                privacyPolicyButton.isVisible = !isLoading
            }
            viewModel.outOfBusinessHoursText.observe(viewLifecycleOwner) { text ->
                outOfBusinessHoursExplanation.setText(text)
            }
            // The emitted value is passed unchanged to setChecked.
            viewModel.pushOptionChecked.observe(viewLifecycleOwner) { disabled ->
                pushOptionToggleSwitch.setChecked(disabled)
            }

            viewModel.termsAndConditionsText.observe(viewLifecycleOwner) { textRes ->
                termsAndConditions.htmlTextView.setHtmlText(textRes)
            }

            // Asks for the camera permission whenever the view model requests it
            viewModel.cameraPermissionRequest.onEach {
                // Emissions are ignored when the permission is already granted. Otherwise the
                // rationale dialog is shown if Android says one is needed, and the system prompt
                // is shown if not. This relies on requestPermissionLauncher having been set in
                // onCreate.
                if (isEnabled &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showCameraPermissionDialog(this@VideoIdentFragment, textProvider, navigationDelegate)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The same flow controls whether this row is visible and whether the next button sends
            // consent.
            viewModel.sharedConsentFlow.onEach {
                shareDataConsent.isVisible = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Final, so every subclass uses the SecurityScreenBinding layout.
     */
    final override fun bindView(view: View): SecurityScreenBinding = SecurityScreenBinding.bind(view)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = textProvider
        val delegate = navigationDelegate
        if (isEnabled) {
            // registerForActivityResult must be called before the fragment is created, so the
            // launcher is registered here and not in initUI.
            requestPermissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    CameraPermissionCallback(this, this, provider, delegate) {
                        // When the callback runs this lambda, isEnabled is checked again and the
                        // screen navigates onward the same way the next button does.
                        if (isEnabled) {
                            viewModel.navigateTo(navigationDelegate)
                        }
                    },
                )
        }
    }
}
