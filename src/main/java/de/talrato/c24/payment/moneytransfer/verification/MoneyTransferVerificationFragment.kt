/*
 * Hosts the PIN or password verification step of a money transfer. bindViewModel connects each
 * LiveData of MoneyTransferVerificationViewModel to its own observer class, which is given the
 * binding, the fragment or the view model. bindTransferViewModel passes the shared transfer data
 * on to the subtitle. initUI installs the PIN, password and button listeners on the
 * PinSecurityBinding, each bound to this fragment. A dialog kept in the dialog field is dismissed
 * when the view is destroyed.
 */
package de.talrato.c24.payment.moneytransfer.verification

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferVerificationFragment :
    MoneyTransferBaseFragment<MoneyTransferVerificationViewModel, PinSecurityBinding>(R.layout.fragment_money_transfer_verification) {

    /**
     * Resolved lazily through Koin's viewModel delegate, which uses this fragment as the ViewModel
     * owner.
     */
    override val viewModel: MoneyTransferVerificationViewModel by viewModel()

    override fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferVerificationViewModel,
        transferViewModel: MoneyTransferViewModel,
        viewBinding: PinSecurityBinding
    ) {
        // Each change to the transfer data reaches SubtitleUpdater. Because it is observed with
        // the view lifecycle owner, updates stop once the view is destroyed.
        transferViewModel.transferDataLiveData.observe(viewLifecycleOwner, SubtitleUpdater(viewModel))
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferVerificationViewModel,
        viewBinding: PinSecurityBinding
    ) {
        // The base bindings are set up first, and the observers below are added on top of them.
        super.bindViewModel(viewLifecycleOwner, viewModel, viewBinding)
        viewModel.dialogEvent.observe(viewLifecycleOwner, ErrorDialogShower(viewBinding, this))
        viewModel.transactionEvent.observe(viewLifecycleOwner, TransferDataUpdater(this))
        viewModel.navigationEvent.observe(viewLifecycleOwner, KeyboardCloser(this))

        viewModel.headerTitleLiveData.observe(viewLifecycleOwner, ToolbarTitleSetter(viewBinding))
        viewModel.verificationFailure.observe(viewLifecycleOwner, TextViewSetter(viewBinding))
        viewModel.verificationSuccess.observe(viewLifecycleOwner, DescriptionSetter(viewBinding))
        viewModel.confirmButtonEnabledView.observe(viewLifecycleOwner, NextButtonStateUpdater(viewBinding))
        viewModel.secretTypeLiveData.observe(viewLifecycleOwner, SecretTypeVisibilityUpdater(viewBinding, this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingStateUpdater(viewBinding, viewModel))
        viewModel.showProgressView.observe(viewLifecycleOwner, AmountVisibilityUpdater(viewBinding, this, viewModel))
        viewModel.trackingEventView.observe(viewLifecycleOwner, BiometricPromptShower(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, PinErrorShower(viewBinding, viewModel))
        viewModel.countdownActive.observe(viewLifecycleOwner, InputEnabler(viewBinding))

        viewModel.toastEvent.observe(viewLifecycleOwner, ToastShower(this))
    }

    override fun bindView(view: View): PinSecurityBinding = PinSecurityBinding.bind(view)

    override fun initUI(viewBinding: PinSecurityBinding) {
        super.initUI(viewBinding)

        with(viewBinding) {
            // A completed PIN is passed to PinSubmitLambda, which holds this fragment.
            pinCodeInput.setOnPinEnteredListener(PinSubmitLambda(this@MoneyTransferVerificationFragment))

            with(nextButton) {
                setText(R.string.next)
                setOnClickListener(ChattyClickListener(this@MoneyTransferVerificationFragment, viewBinding, 20))
            }

            with(securityPassword) {
                addTextChangedListener(NonEmptyTextWatcher(this@MoneyTransferVerificationFragment))
                setOnEditorActionListener(EditorActionDispatcher(this@MoneyTransferVerificationFragment, viewBinding, 7))
            }
            // The three buttons share one listener class and are told apart only by the index
            // passed: 0 for the forgotten-PIN button, 1 for the forgotten-password button and 2
            // for the biometrics icon.
            pinForgottenButton.setOnClickListener(VerificationClickListener(this@MoneyTransferVerificationFragment, 0))
            passwordForgottenButton.setOnClickListener(VerificationClickListener(this@MoneyTransferVerificationFragment, 1))
            biometricsIcon.setOnClickListener(VerificationClickListener(this@MoneyTransferVerificationFragment, 2))
        }
    }

    /**
     * Null when no dialog is held; any dialog stored here is dismissed in onDestroyView.
     */
    var dialog: Dialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown so a held dialog does not stay on screen without its view.
        // A null field is skipped.
        dialog?.dismiss()
    }
}
