package de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.RadioGroupCheckedListener
import de.talrato.c24.payment.databinding.MoneyTransferFrequencySheetBinding
import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.viewmodel.PocketMoneyTransferBottomSheetViewModel
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet to pick how often a pocket transfer runs: once or as a standing order.
 */
class PocketMoneyTransferBottomSheetFragment :
    BaseDialogFragment<PocketMoneyTransferBottomSheetViewModel, MoneyTransferFrequencySheetBinding>(
        R.layout.money_transfer_frequency_bottom_sheet
    ) {

    override val viewModel: PocketMoneyTransferBottomSheetViewModel by viewModel()

    val bottomSheetViewModel: PocketMoneyTransferBottomSheetViewModel
        get() = viewModel

    /**
     * The transfer data shared across the pocket money transfer graph.
     */
    val transferViewModel: PocketMoneyTransferViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_pocket_money_transfer) }
    )

    override fun bindView(view: View): MoneyTransferFrequencySheetBinding = MoneyTransferFrequencySheetBinding.bind(view)

    override fun initUI(viewBinding: MoneyTransferFrequencySheetBinding) {
        viewBinding.frequencyGroup.setOnCheckedChangeListener(
            RadioGroupCheckedListener(this@PocketMoneyTransferBottomSheetFragment, 3)
        )
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferBottomSheetViewModel,
        viewBinding: MoneyTransferFrequencySheetBinding,
    ) {
        // Checks the button of the frequency the transfer has now.
        when (transferViewModel.transferData?.plannedTransactionSettingsData?.frequency) {
            Frequency.WEEKLY -> viewBinding.weeklyButton.isChecked = true
            Frequency.MONTHLY -> viewBinding.monthlyButton.isChecked = true
            Frequency.QUARTERLY -> viewBinding.quarterlyButton.isChecked = true
            Frequency.BIANNUALLY -> viewBinding.biannuallyButton.isChecked = true
            Frequency.ANNUALLY -> viewBinding.annuallyButton.isChecked = true
            Frequency.ONCE -> viewBinding.onceButton.isChecked = true
            else -> Unit
        }
        // A picked frequency's transfer type (a repeating one is a standing order) is applied to the transfer first.
        viewModel.transferTypeLiveData.observe(lifecycleOwner) { event ->
            transferViewModel.updateTransferSettings(pocketMoneyTransferType = event.content)
        }
        // A picked frequency is applied to the transfer and closes the sheet.
        viewModel.frequencyLiveData.observe(lifecycleOwner) { frequency ->
            transferViewModel.transferData?.let { data ->
                transferViewModel.updatePlannedTransfer(
                    plannedTransactionSettingsData = data.plannedTransactionSettingsData.copy(frequency = frequency)
                )
            }
            dismiss()
        }
    }
}
