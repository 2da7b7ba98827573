/*
 * Verification screen for a phone number change, built on the shared phone number verification
 * fragment with a Koin-injected view model. On top of the base bindings it closes the keyboard on
 * each new result event. Its toolbar hides the X and hands back presses to the view model's
 * navigation. The close action asks for confirmation before leaving for personal data.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification

import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PhoneNumberChangeVerificationFragment : BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>() {

    override val viewModel: PhoneNumberVerificationViewModel by viewModel()

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PhoneNumberVerificationViewModel,
        binding: SecurityVerificationCodeBinding,
    ) {
        // Keeps the base class bindings and only adds to them.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // Closes the keyboard once per result event
        viewModel.resultLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                // Setting the flag first keeps a redelivered event, such as after the view is
                // recreated, from closing the keyboard again.
                event.hasBeenHandled = true
                closeKeyboard()
            }
        }
    }

    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        binding.customToolbar.apply {
            setClosingXVisible(isClosingXVisible = false)
            // Back press hands navigation to the view model with navigationDelegate.
            addBackPressCallback(backPressCallback = {
                viewModel.launchNavigation(navigationDelegate)
            })
            // The closing callback is still registered even though the X is hidden above.
            setClosingCallback(ToolbarClickListener())
        }
    }

    /**
     * Confirm action for the leave dialog: it closes the keyboard, then navigates to personal data
     * through the view model's security navigation delegate.
     */
    private class NavigatePersonalDataAction(
        private val fragment: PhoneNumberChangeVerificationFragment,
    ) : () -> Unit {
        override fun invoke() {
            fragment.closeKeyboard()
            fragment.viewModel.securityNavigationDelegate.navigateToPersonalDataFromPhoneNumberChanged()
        }
    }

    private inner class ToolbarClickListener : C24ToolbarView.ToolbarListener {
        override fun onBackClicked() {
            // Toolbar back clicks reuse the fragment's back-press callback and do nothing when
            // callback is null.
            callback?.handleOnBackPressed()
        }

        override fun onCloseClicked() {
            // Leaving needs confirmation; only the positive button runs
            // NavigatePersonalDataAction.
            showAlertDialog(
                DialogData(
                    message = getString(R.string.backpress_title),
                    negativeButton = getString(R.string.not_now),
                    positiveButton = getString(R.string.yes),
                ),
                onPositive = NavigatePersonalDataAction(this@PhoneNumberChangeVerificationFragment),
            )
        }

        /**
         * Info and search clicks are ignored on this screen.
         */
        override fun onInfoCLicked() {
        }

        override fun onSearchClicked() {
        }
    }
}
