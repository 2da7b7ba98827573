/*
 * Shows and edits one planned transaction. The details view model supplies the title, button
 * texts, list rows and one-off events, and this fragment binds them to the toolbar, the buttons
 * and a delegate-based list. The loaded details are handed once to the shared editor view model.
 * From then on, that model's frequency LiveData feeds every update back to the details view model.
 * Date requests from four sources each open a MaterialDatePicker, and on confirm a small listener
 * class writes one draft field. Back press and the toolbar close both run a discard check that
 * compares the edited transaction with the original.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel
import de.talrato.c24.payment.plannedtransactions.editor.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class PlannedTransactionDetailsFragment :
    MoneyTransferBaseFragment<PlannedTransactionDetailViewModel, StandingOrderDetailsBinding>(
        R.layout.fragment_planned_transaction_details
    ) {

    /**
     * Holds the most recently shown picker. Only its tag is read, in onDestroyView, to find a
     * picker that is still open.
     */
    var datePicker: MaterialDatePicker<*>? = null

    override val viewModel: PlannedTransactionDetailViewModel by viewModel()

    override val hasLightStatusBar: Boolean = true

    /**
     * Created when the fragment is constructed, before any view exists. The adapter receives it as
     * the listener for its filter rows.
     */
    val overviewAdapterListener = StandingOrderDateListener(this)
    /**
     * Created through viewWithInitialiser. initUI attaches it to the list, and adapterListLiveData
     * fills it with rows.
     */
    private val overviewAdapter: PlannedTransactionEditOverviewAdapter by viewWithInitialiser {
        PlannedTransactionEditOverviewAdapter(overviewAdapterListener)
    }

    /** The details list adapter, for the handlers that fill it. */
    val adapter: BaseDelegateAdapter
        get() = overviewAdapter

    /** Leaves the screen, after asking first when the draft has unsaved changes. */
    fun confirmDiscardChanges() = confirmDiscardChanges(this)

    /**
     * Dismisses a picker left in the child fragment manager so it does not outlive the view. State
     * loss is allowed because this can run after the state has been saved.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val tag = datePicker?.tag
        if (tag != null) {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            // The tag lookup may return null or some other fragment, so only a MaterialDatePicker
            // is dismissed.
            if (fragment is MaterialDatePicker<*>) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun collectFlows(
        scope: CoroutineScope,
        viewModel: PlannedTransactionDetailViewModel,
        binding: StandingOrderDetailsBinding
    ) {
        // Each value from this flow opens a new picker preset to that date. Confirming it writes
        // executeOn through ScheduleDateSelectListener.
        viewModel.executionDateFlow
            .onEach { selectedDate: Date ->
                val newDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.time)
                    .build()
                newDatePicker.addOnPositiveButtonClickListener {
                    // The picker reports its selection as epoch milliseconds, so the value is
                    // wrapped back into a Date.
                    ScheduleDateSelectListener(this).invoke(Date(it))
                }
                datePicker = newDatePicker
                // Every picker on this screen uses the tag "datePicker", and that shared tag is
                // what onDestroyView looks up.
                newDatePicker.show(childFragmentManager, "datePicker")
            }
            .launchIn(scope)
    }

    override fun onViewModelReady(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PlannedTransactionDetailViewModel,
        dataViewModel: AndroidEditorViewModel,
        binding: StandingOrderDetailsBinding
    ) {
        // The details load after the screen is ready: they are handed over once they are there.
        val plannedTransactionLiveData = dataViewModel.frequencyLiveData
        // Hand the loaded transaction over to the editor only once
        viewModel.transactionDetailsLiveData.observe(viewLifecycleOwner) { details ->
            if (dataViewModel.dataManager == null) {
                // dataManager is set before anything is posted. A repeat emission therefore finds
                // it non-null and skips both steps.
                dataViewModel.dataManager = details
                // The details are posted wrapped in a ConsumableValue. The observer below then
                // forwards them to onPlannedTransactionUpdate.
                setValueOnMainThread(plannedTransactionLiveData, ConsumableValue(details))
            }
        }
        // Receives this first value and any later values posted to the same LiveData, so the
        // details view model follows the editor's state.
        plannedTransactionLiveData.observe(viewLifecycleOwner) {
            viewModel.onPlannedTransactionUpdate(it)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PlannedTransactionDetailViewModel,
        binding: StandingOrderDetailsBinding
    ) {
        // First let the parent bind its views and actions
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // When the flow emits true, both action buttons are hidden. bindingStateLiveData also sets
        // delete's visibility, so whichever source emits last decides it.
        viewModel.hideActionButtonsFlow
            .onEach {
                binding.nextButton.isVisible = !it
                binding.deleteButton.isVisible = !it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fill OverviewAdapter
        viewModel.adapterListLiveData.observe(viewLifecycleOwner) {
            overviewAdapter.submitList(it)
        }

        // Copies the loaded transaction's scheduled state into isScheduled. The discard check
        // reads this value for its close tracking.
        viewModel.transactionDetailsLiveData.observe(viewLifecycleOwner) { details ->
            setValueOnMainThread(viewModel.isScheduled, details.isScheduled())
        }

        // Set up date pickers
        viewModel.startDatePickerLiveData.observe(
            viewLifecycleOwner,
            EventObserver { selectedDate: Date ->
                val newDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.time)
                    .build()
                // Confirming the start-date picker writes the pick as the draft's valueDate.
                newDatePicker.addOnPositiveButtonClickListener {
                    ValueDateSelectListener(this).invoke(Date(it))
                }
                datePicker = newDatePicker
                newDatePicker.show(childFragmentManager, "datePicker")
            }
        )
        viewModel.endDatePickerLiveData.observe(
            viewLifecycleOwner,
            EventObserver { selectedDate: Date ->
                val newDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.time)
                    .build()
                newDatePicker.addOnPositiveButtonClickListener {
                    // Confirming the end-date picker writes the pick as the draft's planEnd.
                    EndDateSelectListener(this).invoke(Date(it))
                }
                datePicker = newDatePicker
                newDatePicker.show(childFragmentManager, "datePicker")
            }
        )
        viewModel.executionDatePickerLiveData.observe(
            viewLifecycleOwner,
            EventObserver { selectedDate: Date ->
                val newDatePicker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(selectedDate.time)
                    .build()
                newDatePicker.addOnPositiveButtonClickListener {
                    // This picker and the one opened from executionDateFlow both set executeOn,
                    // one through DueDateSelectListener and the other through
                    // ScheduleDateSelectListener.
                    DueDateSelectListener(this).invoke(Date(it))
                }
                datePicker = newDatePicker
                newDatePicker.show(childFragmentManager, "datePicker")
            }
        )

        viewModel.title.observe(viewLifecycleOwner) { binding.toolbar.setTitle(it) }

        viewModel.saveButtonText.observe(viewLifecycleOwner) { binding.nextButton.setText(it) }

        viewModel.deleteLabel.observe(viewLifecycleOwner) { binding.deleteButton.text = it }

        // The delete button is visible only when the binding state is an edit.
        viewModel.bindingStateLiveData.observe(viewLifecycleOwner) { binding.deleteButton.isVisible = it.isEdit }

        // Only the button's loading indicator comes from this flow. Its enabled state comes from
        // loadingStateLiveData below, a separate source.
        viewModel.loadingState
            .onEach { binding.nextButton.isLoading = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.deleteButtonStateLiveData
            .observe(viewLifecycleOwner) { binding.deleteButton.isEnabled = it }

        // The next button stays disabled while loadingStateLiveData is true.
        viewModel.loadingStateLiveData
            .observe(viewLifecycleOwner) { binding.nextButton.isEnabled = !it }

        // Each delete-dialog event shows an alert. On confirm, the same dialog data is handed back
        // to onDeleteCallback.
        viewModel.deleteDialogLiveData.observe(
            viewLifecycleOwner,
            EventObserver { dialogData: DialogData ->
                showAlertDialog(
                    dialogData,
                    { viewModel.onDeleteCallback(dialogData) }
                )
            }
        )
    }

    override fun bindView(view: View): StandingOrderDetailsBinding =
        StandingOrderDetailsBinding.bind(view)

    /**
     * Tells the base fragment to leave the keyboard alone when this view is destroyed.
     */
    override var closeKeyboardOnDestroy: Boolean = false

    override fun initUI(binding: StandingOrderDetailsBinding) {
        // Margins are added for the top, right and bottom insets. The left side is left unchanged.
        binding.constraintLayout
            .applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        // Back press and the toolbar's closing callback both run the same discard check.
        addBackPressCallback(backPressCallback = { confirmDiscardChanges(this) })
        binding.standingOrderDetailsList.adapter = overviewAdapter
        binding.deleteButton.setOnClickListener { viewModel.onDeleteClick() }
        binding.nextButton.setDebouncedClickAction(onClick = { viewModel.onNextClick() })

        binding.toolbar.setClosingXVisible(false)
        binding.toolbar.setClosingCallback { confirmDiscardChanges(this) }
    }

    companion object {
        /**
         * First tracks the close, together with the current isScheduled value. It then compares
         * the edited transaction with the original using equals. If the edited transaction is
         * null, or equal to the original, it goes straight to the overview.
         */
        private fun confirmDiscardChanges(fragment: PlannedTransactionDetailsFragment) {
            val isScheduled = fragment.viewModel.isScheduled.value
            fragment.viewModel.trackCloseClick(isScheduled)
            val editedTransaction = fragment.viewModel.editedTransaction
            if (editedTransaction != null && editedTransaction != fragment.viewModel.originalPlannedTransaction) {
                // Only a changed draft brings up this dialog. Its positive button leads to the
                // overview, and otherwise the user stays on the screen.
                fragment.showAlertDialog(
                    dialogData = DialogData(
                        title = fragment.getString(R.string.discard_changes),
                        message = fragment.getString(R.string.discard_changes_message),
                        positiveButton = fragment.getString(R.string.discard_changes),
                        negativeButton = fragment.getString(R.string.dialog_cancel)
                    ),
                    onPositive = { fragment.viewModel.launchNavigateToOverview() },
                    null
                )
                // The early return stops the direct navigation below from running while the dialog
                // is open.
                return
            }
            fragment.viewModel.launchNavigateToOverview()
        }
    }
}
