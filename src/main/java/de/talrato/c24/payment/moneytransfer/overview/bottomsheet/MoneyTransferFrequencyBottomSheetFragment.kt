/*
 * Shows a bottom sheet where the user picks how often a money transfer repeats, and writes that
 * choice into a view model shared across the money transfer navigation graph. The shared view
 * model is looked up only when this sheet's own view model emits true on navigationGraph. Until
 * then the field stays null, and transfer-type and frequency events are dropped by the safe calls.
 * After the lookup, the stored frequency preselects its radio button. A chosen frequency is
 * applied once as the schedule, and then the sheet closes.
 */
package de.talrato.c24.payment.moneytransfer.overview.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.RadioGroupCheckedListener
import de.talrato.c24.payment.databinding.MoneyTransferFrequencySheetBinding
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.overview.bottomsheet.viewmodel.MoneyTransferOverviewBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyTransferFrequencyBottomSheetFragment :
    BaseDialogFragment<MoneyTransferOverviewBottomSheetViewModel, MoneyTransferFrequencySheetBinding>(
        R.layout.money_transfer_frequency_bottom_sheet
    ) {

    /**
     * Null until navigationGraph emits true, so every use below goes through a safe call.
     */
    internal var moneyTransferViewModel: MoneyTransferViewModel? = null

    override val viewModel: MoneyTransferOverviewBottomSheetViewModel by viewModel()

    override fun bindView(view: View): MoneyTransferFrequencySheetBinding {
        return MoneyTransferFrequencySheetBinding.bind(view)
    }

    override fun initUI(viewBinding: MoneyTransferFrequencySheetBinding) {
        viewBinding.apply {
            frequencyGroup.setOnCheckedChangeListener(
                RadioGroupCheckedListener(this@MoneyTransferFrequencyBottomSheetFragment, 1)
            )
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferOverviewBottomSheetViewModel,
        viewBinding: MoneyTransferFrequencySheetBinding
    ) {
        viewModel.apply {
            navigationGraph.observe(lifecycleOwner) {
                if (it) {
                    // View model scoped to the money transfer navigation graph
                    moneyTransferViewModel = this@MoneyTransferFrequencyBottomSheetFragment.viewModel<MoneyTransferViewModel>(
                        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_money_transfer) }
                    ).value

                    moneyTransferViewModel?.let {
                        // A null transferData or frequency falls through to the else branch, which
                        // leaves every button unchecked.
                        when (it.transferData?.frequency) {
                            Frequency.MONTHLY -> viewBinding.monthlyButton.isChecked = true
                            Frequency.QUARTERLY -> viewBinding.quarterlyButton.isChecked = true
                            Frequency.BIANNUALLY -> viewBinding.biannuallyButton.isChecked = true
                            Frequency.ANNUALLY -> viewBinding.annuallyButton.isChecked = true
                            Frequency.ONCE -> viewBinding.onceButton.isChecked = true
                            Frequency.WEEKLY -> viewBinding.weeklyButton.isChecked = true
                            else -> {} //no-op
                        }
                    }
                }
            }

            transferTypeLiveData.observe(lifecycleOwner) {
                // Forwards each transfer type to the shared view model, but only once that view
                // model has been resolved.
                moneyTransferViewModel?.setTransferDetails(it)
            }

            frequencyLiveData.observe(lifecycleOwner) {
                // LiveData redelivers its last value to a new observer, for example after
                // recreation. The consumed flag stops that replay from setting the schedule and
                // calling dismiss a second time.
                if (!it.consumed) {
                    it.consumed = true
                    moneyTransferViewModel?.setSchedule(it.value)
                    dismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the base dialog through getBottomSheetBehavior and returns that result instead of
        // the plain dialog.
        return super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()
    }
}
