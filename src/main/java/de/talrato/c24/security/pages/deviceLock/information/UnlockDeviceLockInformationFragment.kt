/*
 * Shows an information screen with one next button in the device-lock unlock flow, bound through
 * SecurityNextButtonBinding to DeviceLockInformationViewModel. initUI sets up insets, the toolbar
 * close callback, back handling and the button, which starts DeviceLockUnlockCoroutine in the view
 * model. observeViewModelData mirrors the view model's LiveData onto the toolbar caret, an
 * optional phone menu item and the button's loading state. It also turns one-shot events into
 * alert dialogs and error snackbars.
 */
package de.talrato.c24.security.pages.deviceLock.information

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.security.databinding.SecurityNextButtonBinding
import de.talrato.c24.security.pages.deviceLock.information.viewmodel.DeviceLockInformationViewModel
import de.talrato.c24.security.pages.deviceLock.information.viewmodel.DeviceLockUnlockCoroutine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockDeviceLockInformationFragment :
    NavigationFragment<SecurityNextButtonBinding, DeviceLockInformationViewModel>(
        R.layout.fragment_unpaired_device_lock_information
    ) {

    /**
     * Koin resolves this lazily, scoped to the fragment, so it survives view recreation.
     */
    override val viewModel: DeviceLockInformationViewModel by viewModel()

    override fun bindView(view: View): SecurityNextButtonBinding =
        SecurityNextButtonBinding.bind(view)

    override fun initUI(binding: SecurityNextButtonBinding) {

        // Only top, right and bottom insets are requested; the left margin is left as laid out.
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.customToolbar.apply {
            // The listener gets the fragment itself so it can act on it when the toolbar is
            // closed.
            setClosingCallback(UnlockDeviceLockInformationToolbarListener(this@UnlockDeviceLockInformationFragment))
        }

        binding.nextButton.setDebouncedClickAction {
            // The work runs in viewModelScope, so it is not cancelled when the fragment's view is
            // destroyed, only when the view model is cleared.
            viewModel.viewModelScope.launch(block = { viewModel.DeviceLockUnlockCoroutine() })
        }

        addBackPressCallback {
            // Back press closes the app rather than returning to a previous screen.
            viewModel.navigationDelegate.closeApp()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: DeviceLockInformationViewModel,
        binding: SecurityNextButtonBinding
    ) {
        viewModel.caretVisible.observe(viewLifecycleOwner) { caretVisible ->
            binding.customToolbar.setCaretVisible(caretVisible)
        }

        viewModel.phoneMenuVisible.observe(viewLifecycleOwner) { displayContactMenu ->
            if (displayContactMenu) {
                // Only a true value adds the item; a later false does not remove one already
                // added.
                addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.LoggedInOrSecurity)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.nextButton)
        }

        // Each event is handled only once
        viewModel.showSimpleAlertDialog.observe(viewLifecycleOwner) { dataEvent ->
            if (!dataEvent.consumed) {
                // LiveData replays its last value to a new observer, for example after the view is
                // recreated. Setting the flag before showing makes that replay skip the dialog.
                dataEvent.consumed = true
                showAlertDialog(dataEvent.value)
            }
        }

        viewModel.alertLiveData.observe(viewLifecycleOwner) { errorEvent ->
            if (!errorEvent.consumed) {
                errorEvent.consumed = true
                // The event's content is not read, so every unconsumed error shows the same
                // generic message.
                NavigationUtils2.showSnackbar(this, getString(R.string.general_error), true)
            }
        }
    }
}
