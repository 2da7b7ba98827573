/*
 * Shows a waiting message while an instant payment is processed and writes its status back into
 * the shared transfer data. The shared MoneyTransferViewModel supplies the receiver bank name,
 * which becomes a message in dataLiveData. It also supplies the payment ids that start a
 * PaymentStatusPoller. Status values then arrive through statusLiveData and are copied into the
 * transfer data, while dataLiveData drives the text view.
 */
package de.talrato.c24.payment.moneytransfer.loading

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.LoadingMessageBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.loading.viewmodel.InstantPaymentLoadingViewModel
import de.talrato.c24.payment.moneytransfer.loading.viewmodel.PaymentStatusPoller
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentLoadingFragment : MoneyTransferBaseFragment<InstantPaymentLoadingViewModel, LoadingMessageBinding>(layoutRes = R.layout.fragment_money_transfer_loading) {
    override val viewModel: InstantPaymentLoadingViewModel by viewModel()

    override fun bindTransferViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: InstantPaymentLoadingViewModel, dataViewModel: MoneyTransferViewModel, binding: LoadingMessageBinding) {
        // Runs on every transfer data emission. The message is set only when a bank name exists,
        // and the poller starts only when instant payment data has a non-null id.
        dataViewModel.transferDataLiveData.observe(viewLifecycleOwner, ChangeObserverWrapper { data ->
            data.receiverAccountData?.bankName
                ?.let { receiverBank ->
                    viewModel.dataLiveData.setValue(viewModel.app.getString(R.string.money_transfer_loading_message, receiverBank))
                }

            data.instantPaymentData?.let {
                it.id?.run {
                    // Inside run, this is the payment id; the poller receives the view model, the
                    // instructed id and that id.
                    viewModel.launchSingleJob(viewModel.viewModelScope, null, PaymentStatusPoller(viewModel, it.instructedId, this))
                }
            }
        })
    }

    override fun bindView(view: View): LoadingMessageBinding {
        return LoadingMessageBinding.bind(view)
    }

    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: InstantPaymentLoadingViewModel, view: LoadingMessageBinding) {
        observeLoadingData(viewLifecycleOwner, viewModel, view)
    }

    fun observeLoadingData(viewLifecycleOwner: LifecycleOwner, viewModel: InstantPaymentLoadingViewModel, binding: LoadingMessageBinding) {
        // Both bindViewModel and observeViewModelData route here, and each call adds new observers
        // on top of the base class binding.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { instantPaymentStatus ->
                // Each status is applied only once
                if (!instantPaymentStatus.consumed) {
                    // The flag is set before the status is applied, so a second observer, or
                    // LiveData redelivering the same latest value, skips it.
                    instantPaymentStatus.consumed = true
                    val status = instantPaymentStatus.value
                    // Copies the current instant payment data with the new status. If that data is
                    // null, null is passed, and when transferViewModel is null the whole call is
                    // skipped.
                    transferViewModel?.setTransferDetails(instantPaymentData = transferViewModel?.transferData?.instantPaymentData?.copy(status = status))
                }
            }
        )

        viewModel.dataLiveData.observe(
            viewLifecycleOwner,
            ChangeObserverWrapper { receiverAccountMessage ->
                binding.loadingMessageText.text = receiverAccountMessage
            },
        )
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: InstantPaymentLoadingViewModel, binding: LoadingMessageBinding) {
        observeLoadingData(viewLifecycleOwner, viewModel, binding)
    }

    companion object
}
