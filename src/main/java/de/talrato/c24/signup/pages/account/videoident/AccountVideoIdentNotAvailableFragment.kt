/*
 * Shows the screen for when video ident is not available during account signup, with a switch tied
 * to a notification permission flow. A permission launcher is registered when the fragment is
 * constructed and handed to PermissionHost through permissionLauncher, and each result goes with
 * the view model to handlePermissionResult. The switch mirrors businessHoursOpenLiveData, and
 * every checked change launches NotificationPermissionCoroutine in the view model scope, whether
 * the change comes from a tap on the switch, a tap on its container or that LiveData. On Android
 * 13 and newer, as reported by the injected ProductInfo, initUI also starts launchPermissionFlows.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.security.databinding.PushNotificationBinding
import de.talrato.c24.signup.pages.account.videoident.viewmodel.NotificationPermissionCoroutine
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import kotlinx.coroutines.launch
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountVideoIdentNotAvailableFragment :
    SignupAccountPage<VideoIdentViewModel, PushNotificationBinding>(
        R.layout.fragment_video_ident_not_available
    ),
    PermissionHost<VideoIdentViewModel> {

    override val viewModel: VideoIdentViewModel by viewModel()

    /**
     * Registration has to happen before the fragment is started, which is why this is a property
     * initializer and not part of initUI.
     */
    private val resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) {
        handlePermissionResult(viewModel, it, requireActivity())
    }

    private val sdkVersionProvider: ProductInfo by inject()

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentViewModel,
        binding: PushNotificationBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        with(viewModel) {
            caretVisible.observe(viewLifecycleOwner) { binding.customToolbar.setCaretVisible(it) }
            phoneMenuVisible.observe(viewLifecycleOwner) {
                // Only a true value acts here; a later false leaves an already added item in
                // place.
                if (it) binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.AccountCreation)
            }
            titleLiveData.observe(viewLifecycleOwner) { binding.securityTitleAndExplanation.explanationView.setHtmlText(it) }
            // When the value differs from the current state, this assignment fires the
            // checked-change listener set in initUI and launches the permission coroutine.
            businessHoursOpenLiveData.observe(viewLifecycleOwner) { binding.pushOptionToggleSwitch.isChecked = it }
        }
    }

    override fun bindView(view: View): PushNotificationBinding {
        return PushNotificationBinding.bind(view)
    }

    override fun initUI(binding: PushNotificationBinding) {
        withBinding {
            securityTitleAndExplanation.setTitle(getString(R.string.video_ident_not_available_title))
            customToolbar.apply {
                setClosingCallback(VideoIdentNotAvailableToolbarListener(this@AccountVideoIdentNotAvailableFragment))
            }
            addBackPressCallback {
                viewModel.navigateBack(navigationDelegate)
            }
            // Tapping anywhere in the container flips the switch, which then reaches the view
            // model through the listener below.
            pushOptionContainer.setOnClickListener { pushOptionToggleSwitch.isChecked = !pushOptionToggleSwitch.isChecked }
            pushOptionToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.viewModelScope.launch { NotificationPermissionCoroutine(viewModel, requireActivity(), isChecked)() }
            }
            // Runtime permission flow only from Android 13 on
            if (sdkVersionProvider.priority >= Build.VERSION_CODES.TIRAMISU) {
                launchPermissionFlows(this@AccountVideoIdentNotAvailableFragment, viewModel)
            }
        }
    }

    /**
     * Gives PermissionHost the launcher registered at construction, so permission results return
     * to the callback above.
     */
    override val permissionLauncher: ActivityResultLauncher<String>
        get() = resultLauncher
}
