/*
 * Screen where the user enters a pocket money transfer amount. initUI wires the toolbar, next
 * button, back press and amount field to the action and listener classes, which launch view model
 * coroutines. The LiveData binding connects each view model stream to a small observer that
 * updates one part of the layout. The shared transfer view model's state flows in through
 * TransferDataObserver, which feeds the amount view model.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.TransferAmountBinding3
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferBaseFragment
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketMoneyTransferAmountFragment : PocketMoneyTransferBaseFragment<PocketMoneyTransferAmountViewModel, TransferAmountBinding3>(R.layout.fragment_transfer_amount) {

    /**
     * Resolved lazily from Koin and scoped to this fragment; the listeners read it through
     * fragment.viewModel.
     */
    override val viewModel: PocketMoneyTransferAmountViewModel by viewModel()

    override var closeKeyboardOnDestroy = false

    override fun initUI(binding: TransferAmountBinding3) {
        with(binding) {
            customToolbar.setClosingCallback(ToolbarCallback(this@PocketMoneyTransferAmountFragment))
            nextButton.setDebouncedClickAction(NextButtonClickListener(this@PocketMoneyTransferAmountFragment, binding))

            addBackPressCallback { BackPressAction(this@PocketMoneyTransferAmountFragment)() }

            with(binding.transferAmount) {
                onChange = AmountChangeListener(this@PocketMoneyTransferAmountFragment, this)

                // Focuses the amount field, so the user can type right away.
                requestFocus()

                setOnKeyboardActionSingleClickListener(KeyboardActionListener(this@PocketMoneyTransferAmountFragment, binding))
            }

            // Starts hidden; OverdraftObserver shows it only once non-empty overdraft text
            // arrives.
            overdraft.isVisible = false
            // Starts blank until SubtitleObserver receives amountTitleLive.
            subTitleText.text = ""
        }

        handleKeyboardC24VMAction(binding.transferAmount, true)
    }

    override fun bindView(view: View): TransferAmountBinding3 {
        return TransferAmountBinding3.bind(view)
    }

    /**
     * Both observe overrides route to bindLiveData, so whichever the base class calls registers
     * the same observers.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferAmountViewModel, binding: TransferAmountBinding3) {
        bindLiveData(viewLifecycleOwner, viewModel, binding)
    }

    override fun observeTransferData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferAmountViewModel, binding: TransferAmountBinding3) {
        bindLiveData(viewLifecycleOwner, viewModel, binding)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so LiveData drops it when the fragment's view
     * is destroyed.
     */
    fun bindLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferAmountViewModel, binding: TransferAmountBinding3) {
        // Runs the base class transfer observation before this screen's own observers are added.
        super.observeTransferData(viewLifecycleOwner, viewModel, binding)
        with(viewModel) {
            toolbarTitleLive.observe(viewLifecycleOwner, ToolbarTitleObserver(binding))

            amountTitleLive.observe(viewLifecycleOwner, SubtitleObserver(binding))

            balanceTextLive.observe(viewLifecycleOwner, HtmlTextObserver(binding))

            overdraftTextLive.observe(viewLifecycleOwner, OverdraftObserver(binding))

            amountErrorLive.observe(viewLifecycleOwner, AmountTextObserver(binding))

            subtitleLive.observe(viewLifecycleOwner, AmountValueObserver(binding))

            loadingLive.observe(viewLifecycleOwner, ProgressObserver(binding))

            // The same binding is passed twice: one is used for the button text and one for the
            // toolbar.
            buttonEnabledLive.observe(viewLifecycleOwner, SaveModeObserver(binding, this@PocketMoneyTransferAmountFragment, binding))

            loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(binding))
        }
    }

    override fun bindTransferLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferAmountViewModel, dataViewModel: PocketMoneyTransferViewModel, binding: TransferAmountBinding3) {
        // Each new transfer state is pushed into this screen's view model, not straight into
        // views.
        dataViewModel.transferState.observe(viewLifecycleOwner, TransferDataObserver(viewModel))
    }
}
