/*
 * Shows the password screen that confirms a daily transfer limit change, built on
 * PasswordInputFragment with its own toolbar, explanation text and message toasts. The toolbar
 * caret and the system back button both launch ButtonBackAction through the view model. The close
 * X first asks for confirmation in a dialog, and only then launches CloseDailyLimitsAction. The
 * password handling itself comes from the base class; this class only sets up the view and
 * observes messageLiveData.
 */
package de.talrato.c24.payment.credittransferlimit.verification

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.credittransferlimit.verification.viewmodel.ButtonBackAction
import de.talrato.c24.payment.credittransferlimit.verification.viewmodel.CloseDailyLimitsAction
import de.talrato.c24.payment.credittransferlimit.verification.viewmodel.IndividualDailyLimitVerificationViewModel
import de.talrato.c24.security.databinding.SecurityPasswordBinding
import de.talrato.c24.security.pages.generic.passwordinput.PasswordInputFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class IndividualDailyLimitVerificationFragment :
    PasswordInputFragment<IndividualDailyLimitVerificationViewModel>() {

    /**
     * Always true, so the base class is always told that the closing X is visible.
     */
    private val backEnabled = true

    override fun isClosingXVisible() = backEnabled

    override val viewModel by viewModel<IndividualDailyLimitVerificationViewModel>()

    override fun initUI(binding: SecurityPasswordBinding) {
        // The base setup runs first, so the toolbar and explanation settings below override what
        // it applies.
        super.initUI(binding)
        binding.run {
            val title = getString(R.string.money_transfer_limit)
            customToolbar.run {
                setToolbarTitle(title)
                setCaretVisible(true)
                setClosingXVisible(true)
                setClosingCallback(object : C24ToolbarView.ToolbarListener {
                    override fun onBackClicked() {
                        with(viewModel) {
                            viewModelScope.launchSingleJob(block = ButtonBackAction(viewModel, navigationDelegate))
                        }
                    }

                    override fun onCloseClicked() {
                        val canTitle = getString(R.string.money_transfer_cancel_title)
                        val canMsg = getString(R.string.money_transfer_cancel_message)
                        val notNow = getString(R.string.not_now)
                        val yes = getString(R.string.yes)
                        // CloseDailyLimitsAction runs and the keyboard closes only from
                        // backPressCallback, so a dismissed dialog leaves the flow and the
                        // keyboard as they were.
                        this@IndividualDailyLimitVerificationFragment.openBackPressDialog(
                            DialogData(canTitle, canMsg, positiveButton = yes, negativeButton = notNow),
                            backPressCallback = {
                                with(viewModel) {
                                    viewModelScope.launchSingleJob(block = CloseDailyLimitsAction(viewModel))
                                }
                                closeKeyboard()
                            }
                        )
                    }

                    // Info and search clicks are ignored on this screen.
                    override fun onInfoCLicked() = Unit
                    override fun onSearchClicked() = Unit
                })
            }
            securityTitleAndExplanation.run {
                // The title is hidden because the toolbar already shows the transfer limit title,
                // and only the explanation text is displayed.
                titleView.visibility = View.GONE
                setExplanation(getString(R.string.money_transfer_limit_verification_message))
            }
            // The system back press is routed to the same ButtonBackAction as the toolbar caret,
            // so both back paths behave the same way.
            this@IndividualDailyLimitVerificationFragment.addBackPressCallback {
                with(viewModel) {
                    viewModelScope.launchSingleJob(
                        block = ButtonBackAction(viewModel, navigationDelegate)
                    )
                }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: IndividualDailyLimitVerificationViewModel,
        binding: SecurityPasswordBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            Observer { messageText ->
                // each message is shown only once
                if (!messageText.hasBeenHandled) {
                    // The flag is set before the toast is shown, so if the same event object is
                    // delivered again when the view is recreated, it produces no second toast.
                    messageText.hasBeenHandled = true
                    // The message value is a string resource id, which getString resolves.
                    val image = messageText.value
                    // The toast is shown 64 units lower than its default position.
                    ImageToast(requireContext(), getString(image), yOffset = 64).playAnimationAndShow()
                }
            }
        )
    }
}
