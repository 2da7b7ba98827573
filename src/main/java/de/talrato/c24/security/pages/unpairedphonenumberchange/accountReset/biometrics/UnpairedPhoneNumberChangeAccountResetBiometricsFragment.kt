/*
 * Shows the account-reset step that offers to turn on biometrics, with a button that starts
 * biometric setup and a skip button. initUI wires the toolbar, the texts, the buttons and a
 * back-press dialog that leads to logout. Both observer entry points of the base page route into
 * observeViewModel. That method first keeps the base observers, then drives the contact menu, the
 * button's loading state and one-shot toast messages from the view model's live data.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.base.SecurityBasePage
import de.talrato.c24.security.databinding.SecurityOptionsBinding
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics.viewModel.AccountResetBiometricsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnpairedPhoneNumberChangeAccountResetBiometricsFragment : SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_account_security_biometrics) {

    override val viewModel: AccountResetBiometricsViewModel by viewModel()

    /**
     * Both overrides cast to AccountResetBiometricsViewModel and SecurityOptionsBinding. Any other
     * view model or binding passed in fails with a ClassCastException.
     */
    override fun bindViewModelObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BiometricViewModel2,
        binding: ViewBinding
    ) = observeViewModel(viewLifecycleOwner, viewModel as AccountResetBiometricsViewModel, binding as SecurityOptionsBinding)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) = observeViewModel(viewLifecycleOwner, viewModel as AccountResetBiometricsViewModel, binding as SecurityOptionsBinding)

    override fun bindView(view: View) = SecurityOptionsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        val viewBinding = binding as SecurityOptionsBinding
        viewBinding.apply {
            customToolbar.apply {
                // The back caret is hidden, and back is handled by the callback added below.
                setCaretVisible(false)
                setClosingCallback(AccountResetBiometricsToolbarListener(this@UnpairedPhoneNumberChangeAccountResetBiometricsFragment))
            }

            scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

            securityTitleAndExplanation.apply {
                titleView.setText(R.string.enable_biometrics_title)
                explanationView.setText(R.string.enable_biometrics_explanation)
            }

            // Back does not simply leave this step. It shows this dialog, and the trailing lambda
            // logs the user out through the navigation delegate.
            addBackPressCallback(
                dialogData = DialogData(
                    getString(R.string.backpress_title),
                    getString(R.string.backpress_message),
                    negativeButton = getString(R.string.not_now),
                    positiveButton = getString(R.string.yes)
                )
            ) {
                NavigationUtils2.logoutUser(navigationDelegate = navigationDelegate)
            }

            nextButton.apply {
                setText(R.string.enable_biometrics_now)
                setOnClickListener {
                    // Progress of this job arrives through biometricInProgress, which switches
                    // nextButton's loading state.
                    viewModel.startBiometricJob()
                }
            }
            skipButton.setOnClickListener {
                viewModel.onSetupRequested()
            }
        }
    }

    fun observeViewModel(lifecycleOwner: LifecycleOwner, viewModel: AccountResetBiometricsViewModel, binding: SecurityOptionsBinding) {
        // The base observers are bound first, so this page's observers only add to them.
        super.bindViewModelObservers(lifecycleOwner, viewModel, binding)
        viewModel.hasContactButton.observe(lifecycleOwner) { hasContactButton ->
            if (hasContactButton) {
                // The phone menu is inflated only when the view model reports a contact button.
                // The click goes to the AccountCreation contact sheet.
                setupContactMenu(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
            }
        }
        viewModel.biometricInProgress.observe(lifecycleOwner) { isLoading ->
            MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.nextButton)
        }
        viewModel.navigationEventSource.observe(lifecycleOwner) { event ->
            // Each message is shown only once
            if (!event.hasBeenHandled) {
                // The flag is set before the toast is shown, so an event delivered again to a new
                // observer is skipped. The content must be a String, or the cast fails.
                event.hasBeenHandled = true
                val message = event.content as String
                ImageToast(requireContext(), message, yOffset = 64).show()
            }
        }
    }

    private fun setupContactMenu(toolbar: C24ToolbarView, entryPoint: ContactBottomSheetEntryPoint) {
        toolbar.inflateMenu(R.menu.phone_menu)
        // Returning true consumes only the actionPhone click. Any other item returns false and is
        // left to other handlers.
        toolbar.setDebouncedMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.actionPhone) {
                viewModel.showContactBottomSheet(entryPoint, navigationDelegate)
                true
            } else {
                false
            }
        }
    }
}
