/*
 * Shows a bottom sheet of radio buttons for choosing how often a planned transaction repeats, and
 * writes the choice into the editor's shared data. When navigationEvents emits true, the fragment
 * fetches the AndroidEditorViewModel of the planned transactions nav graph, checks the current
 * interval and hides frequencies not offered. A user's check goes to the bottom sheet view model.
 * An unconsumed sheetState value is then stored in dataManager, re-posted on frequencyLiveData,
 * and the sheet is dismissed.
 */
package de.talrato.c24.payment.plannedtransactions.editor.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.payment.databinding.MoneyTransferFrequencySheetBinding
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.viewmodel.PlannedTransactionBottomSheetViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class PlannedTransactionFrequencyBottomSheetFragment
    : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.money_transfer_frequency_bottom_sheet) {

    override val viewModel by koinViewModel<PlannedTransactionBottomSheetViewModel>()
    // Stays null until navigationEvents emits true; every later use goes through ?. so a missing
    // instance skips the update.
    internal var editorViewModel: AndroidEditorViewModel? = null
    // True while the current interval is being preselected, so that check is not taken as a choice.
    private var preselecting = false

    override fun bindView(view: View): ViewBinding = MoneyTransferFrequencySheetBinding.bind(view)

    @Suppress("UNCHECKED_CAST")
    override fun initUI(binding: ViewBinding) {
        with(binding as MoneyTransferFrequencySheetBinding) {
            frequencyGroup.setOnCheckedChangeListener { _, checked ->
                if (preselecting) return@setOnCheckedChangeListener
                // Maps the checked id to its Frequency; an id matching no button, such as the -1 a
                // RadioGroup reports when cleared, reports nothing.
                when (checked) {
                    onceButton.id -> viewModel.onRadioButtonChecked(Frequency.ONCE)
                    weeklyButton.id -> viewModel.onRadioButtonChecked(Frequency.WEEKLY)
                    monthlyButton.id -> viewModel.onRadioButtonChecked(Frequency.MONTHLY)
                    quarterlyButton.id -> viewModel.onRadioButtonChecked(Frequency.QUARTERLY)
                    biannuallyButton.id -> viewModel.onRadioButtonChecked(Frequency.BIANNUALLY)
                    annuallyButton.id -> viewModel.onRadioButtonChecked(Frequency.ANNUALLY)
                }
            }
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // Both casts assume the base class passes this fragment's own view model and binding;
        // anything else throws ClassCastException.
        val bottomSheetViewModel = viewModel as PlannedTransactionBottomSheetViewModel
        val fragmentBinding = binding as MoneyTransferFrequencySheetBinding

        bottomSheetViewModel.navigationEvents.observe(lifecycleOwner) { shouldInit ->
            if (shouldInit == true) {
                // Forcing the Koin lazy with .value yields the instance shared by all destinations
                // of that nav graph, not one owned by this dialog.
                this.editorViewModel =
                    koinNavGraphViewModel<AndroidEditorViewModel>(R.id.nav_graph_planned_transactions_details).value

                // Setting isChecked below fires the group's listener synchronously, so the flag
                // must be raised before it and lowered after.
                preselecting = true
                // A null dataManager or interval leaves no button checked, as does any Frequency
                // not listed below.
                editorViewModel?.dataManager?.interval?.let { interval ->
                    when (interval) {
                        Frequency.ONCE -> fragmentBinding.onceButton.isChecked = true
                        Frequency.WEEKLY -> fragmentBinding.weeklyButton.isChecked = true
                        Frequency.MONTHLY -> fragmentBinding.monthlyButton.isChecked = true
                        Frequency.QUARTERLY -> fragmentBinding.quarterlyButton.isChecked = true
                        Frequency.BIANNUALLY -> fragmentBinding.biannuallyButton.isChecked = true
                        Frequency.ANNUALLY -> fragmentBinding.annuallyButton.isChecked = true
                        else -> Unit
                    }
                }

                // After this reset, the pass below hides each button whose frequency is missing
                // from availableFrequencies. For example, ONCE and MONTHLY leave only those two
                // buttons visible, and a null list changes nothing.
                preselecting = false

                // Only show the frequencies that are available
                editorViewModel?.dataManager?.availableFrequencies?.let { availableFrequencies ->
                    mapOf(
                        fragmentBinding.onceButton to Frequency.ONCE,
                        fragmentBinding.weeklyButton to Frequency.WEEKLY,
                        fragmentBinding.monthlyButton to Frequency.MONTHLY,
                        fragmentBinding.quarterlyButton to Frequency.QUARTERLY,
                        fragmentBinding.biannuallyButton to Frequency.BIANNUALLY,
                        fragmentBinding.annuallyButton to Frequency.ANNUALLY
                    ).forEach { (radioButton, frequency) ->
                        radioButton.isVisible = frequency in availableFrequencies
                    }
                }
            }
        }

        /**
         * Observe the one time [ConsumableValue] event. The chosen frequency is set on the
         * data of the [AndroidEditorViewModel] and the BottomSheet is dismissed
         */
        bottomSheetViewModel.sheetState.observe(lifecycleOwner) { value ->
            if (!value.consumed) {
                // Marked consumed first, since LiveData re-delivers its last value to each new
                // observer, which would otherwise store it and dismiss again.
                value.consumed = true
                editorViewModel?.apply {
                    dataManager?.apply {
                        // The same dataManager object is changed in place, then wrapped in a new
                        // ConsumableValue so that frequencyLiveData delivers a fresh event.
                        interval = value.value
                        setValueOnMainThread(
                            frequencyLiveData,
                            ConsumableValue(dataManager)
                        )
                    }
                }
                // Dismisses even when editorViewModel or dataManager is null and nothing was
                // stored.
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return getBottomSheetBehavior(dialog)
    }
}
