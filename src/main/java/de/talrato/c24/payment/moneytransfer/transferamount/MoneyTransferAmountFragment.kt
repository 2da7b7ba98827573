/*
 * Shows the transfer amount input screen. initUI wires the next button, keyboard action and
 * amount-change handlers, and both submit paths go through submitTransferAmount, which launches
 * ContinueTransferAmountAction on the view model scope with the current amount.
 * bindTransferViewModel observes the shared transfer data, and observeViewModelData attaches one
 * observer per view model stream to the binding.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.ContinueTransferAmountAction
import de.talrato.c24.payment.moneytransfer.transferamount.viewmodel.TransferAmountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferAmountFragment :
    MoneyTransferBaseFragment<TransferAmountViewModel, TransferAmountBinding>(R.layout.fragment_transfer_amount) {
    override var closeKeyboardOnDestroy: Boolean = false

    /**
     * Resolved lazily through Koin, so it is created on first access.
     */
    override val viewModel: TransferAmountViewModel by viewModel()

    companion object {

        // Does nothing while the shared transfer view model or its transferData is null; an empty
        // or unparsed field submits 0.0.
        fun submitTransferAmount(fragment: MoneyTransferAmountFragment, binding: TransferAmountBinding) {
            fragment.transferViewModel?.transferData?.let {
                with(fragment.viewModel) {
                    viewModelScope.launchSingleJob(
                        block = ContinueTransferAmountAction(
                            viewModel = this,
                            amount = binding.transferAmount.currentValue.value ?: 0.0,
                            transferData = it,
                        ),
                    )
                }
            }
        }
    }

    override fun initUI(binding: TransferAmountBinding) {
        super.initUI(binding)

        binding.nextButton.setDebouncedClickAction(
            NextButtonClickHandler(
                this,
                binding,
            ),
        )

        binding.transferAmount.apply {
            // Each edit updates the close event from the parsed amount.
            onChange = OnAmountChangedHandler(this@MoneyTransferAmountFragment, this)
            requestFocus()
            // The keyboard action submits the same way as the next button.
            setOnKeyboardActionSingleClickListener(KeyboardActionHandler(this@MoneyTransferAmountFragment, binding))
            handleKeyboardC24VMAction(editText = this, show = true)
        }
    }

    override fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransferAmountViewModel,
        dataViewModel: MoneyTransferViewModel,
        binding: TransferAmountBinding,
    ) {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than the fragment.
        dataViewModel.transferDataLiveData.observe(
            viewLifecycleOwner,
            MoneyTransferAmountStateObserver(
                binding,
                viewModel,
                this,
            ),
        )
    }

    /**
     * Binds to the view inflated from the fragment_transfer_amount layout given to the base
     * constructor.
     */
    override fun bindView(view: View) = TransferAmountBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransferAmountViewModel,
        binding: TransferAmountBinding,
    ) {
        // The base class observers are attached first, then the screen-specific ones below.
        super.observeViewModelData(
            viewLifecycleOwner,
            viewModel,
            binding,
        )

        // UI related subscribers
        viewModel.overviewEvent.observe(viewLifecycleOwner, HtmlTextObserver(binding))
        viewModel.buttonTextLiveData.observe(viewLifecycleOwner, CaptionTextObserver(binding))
        viewModel.closeEvent.observe(viewLifecycleOwner, LoadingFlagObserver(binding))
        viewModel.amountError.observe(viewLifecycleOwner, InputTextObserver(binding))
        viewModel.headerTitleLiveData.observe(viewLifecycleOwner, ToolbarTitleObserver(binding))
        viewModel.navigationEvent.observe(viewLifecycleOwner, BalanceVisibilityObserver(binding))
    }
}
