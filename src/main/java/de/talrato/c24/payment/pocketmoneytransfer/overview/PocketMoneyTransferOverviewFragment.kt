/*
 * Shows the summary screen of a pocket money transfer before it is sent: a list of overview items,
 * a next button, a custom toolbar and date pickers for the execution, start and end dates. initUI
 * attaches the adapter and click and back handlers, then fills the overview view model from the
 * shared transfer data. bindViewModel recomputes that view model's derived state whenever the
 * shared transferState emits. observeViewModelData links the view model's LiveData and flow to
 * views, alert dialogs, navigation and pickers. The last created picker is kept in datePicker so
 * that onDestroyView can dismiss it.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.util.timePicker.DatePickerFactory
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferBaseFragment
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.TrackBackFromSummaryContinuation
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel as PocketMoneyTransferBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketMoneyTransferOverviewFragment :
    PocketMoneyTransferBaseFragment<PocketMoneyTransferOverviewViewModel, PocketTransferOverviewBinding>(R.layout.fragment_pocket_money_transfer_overview) {

    override val viewModel by viewModel<PocketMoneyTransferOverviewViewModel>()
    val argumentsProvider = OverviewItemActionHandler(this)
    /**
     * Built by CreateOverviewAdapterFactory with this fragment; initUI sets it on the RecyclerView
     * and adapterDelegate exposes it to the list observer.
     */
    private val pocketTransferOverviewAdapter: MoneyTransferOverviewAdapter by viewWithInitialiser(
        CreateOverviewAdapterFactory(this),
    )

    /**
     * Holds only the latest picker, because each of the three date events replaces it;
     * onDestroyView finds the shown dialog through its tag.
     */
    var datePicker: MaterialDatePicker<Long>? = null

    /** The overview list's adapter, as the list observer submits to it. */
    val adapterDelegate: MoneyTransferOverviewAdapter get() = pocketTransferOverviewAdapter
    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View) = PocketTransferOverviewBinding.bind(view)

    /**
     * The adapter is attached before any list is submitted, and the parties are set from whatever
     * transfer data is available at this point.
     */
    override fun initUI(binding: PocketTransferOverviewBinding) {
        binding.constraintLayout.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        binding.pocketTransferOverviewRecyclerView.adapter = pocketTransferOverviewAdapter
        binding.nextButton.setOnClickListener(
            ClickHandler(
                this,
                4,
            ),
        )
        binding.customToolbar.setClosingCallback(ToolbarListener(this@PocketMoneyTransferOverviewFragment))
        // Hardware back runs the same TrackBackFromSummaryContinuation through launchSingleJob as
        // the toolbar back button in ToolbarListener, so both paths behave alike.
        addBackPressCallback {
            viewModel.launchSingleJob(
                viewModel.viewModelScope,
                block = TrackBackFromSummaryContinuation(viewModel, null),
            )
        }
        viewModel.apply {
            // transferViewModel is nullable, so updateParties may receive null here; the
            // transferState observer passes the full state again once it emits.
            updateParties(transferViewModel?.transferData)
            setLoading(false)
        }
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferOverviewViewModel,
        dataViewModel: PocketMoneyTransferViewModel,
        binding: PocketTransferOverviewBinding,
    ) {
        // Runs on every transferState emission, so transfer type, next execution date, parties,
        // amount check and subtitle always match the latest shared state.
        dataViewModel.transferState.observe(viewLifecycleOwner) {
            with(viewModel) {
                transferType = it.transferType
                // Called on the shared view model's type with the settings, their own frequency
                // and the overview view model's calendarProvider.
                PocketMoneyTransferBaseViewModel.setNextTransactionDate(it.plannedTransactionSettingsData, it.plannedTransactionSettingsData.frequency, calendarProvider)
                updateParties(it)
                validateAmount(it)
                subtitleLiveData.value = when (it.transferType) {
                    TransferType.MoneyTransfer -> app.getString(R.string.money_transfer_overview_next)
                    TransferType.ScheduledCreditTransfer -> app.getString(
                        R.string.scheduled_money_transfer_overview_next,
                    )
                    TransferType.PlannedTransaction -> app.getString(R.string.planned_transactions_create)
                    // A missing transfer type gets the same subtitle as MoneyTransfer.
                    null -> app.getString(R.string.money_transfer_overview_next)
                }
            }
            // Called through the fragment's own viewModel property, not the viewModel parameter
            // used inside the with block.
            this@PocketMoneyTransferOverviewFragment.viewModel.updateNumberOfExecutions(it)
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferOverviewViewModel, binding: PocketTransferOverviewBinding) {
        // The base observers are registered before the overview-specific ones below.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // launchWhenStarted suspends the collection while the view lifecycle is below STARTED and
        // cancels it when that lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectOverviewFlowJob(viewModel, this@PocketMoneyTransferOverviewFragment).invoke(this) }
        viewModel.run {
            overviewItems.observe(viewLifecycleOwner, SubmitListLambda(this@PocketMoneyTransferOverviewFragment))
            // The next button is enabled only while the amount check passes.
            transferErrorsState.observe(viewLifecycleOwner, ProgressVisibilityLambda(binding))
            // Each event is consumed once, so a re-created view does not show the same state or
            // dialog again.
            _loading.observe(viewLifecycleOwner) { event -> event.consume(VisibilityLambda(binding)) }
            // Loading visibility has two sources: the one-shot _loading events above and this
            // plain LiveData, both drawn by the same VisibilityLambda.
            loadingLiveData.observe(viewLifecycleOwner, VisibilityLambda(binding))
            // Each error event maps its title and content resources to an alert dialog with a
            // single OK button.
            transferErrorLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    showAlertDialog(
                        DialogData(
                            title = getString(it.title),
                            message = getString(it.content),
                            positiveButton = getString(R.string.dialog_ok),
                        ),
                    )
                }
            }
            // The start date is limited to the range from the event.
            changeExecutionDateLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    datePicker = DatePickerFactory.createDatePicker(
                        year = it.year,
                        month = it.month,
                        day = it.day,
                        minDate = it.startDate,
                        maxDate = it.endDate,
                        negativeButtonText = getString(R.string.money_transfer_overview_date_cancel_button),
                        onDateSelected = StartDateSelectedHandler(it, this@PocketMoneyTransferOverviewFragment),
                    )
                    // The tag set by show is what onDestroyView later uses to find this dialog.
                    datePicker?.show(childFragmentManager, "showStartDateDialog")
                }
            }
            endDateLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    datePicker = DatePickerFactory.createDatePicker(
                        year = it.year,
                        month = it.month,
                        day = it.day,
                        minDate = it.startDate,
                        maxDate = it.endDate,
                        negativeButtonText = getString(
                            R.string.money_transfer_overview_end_date_cancel_button,
                        ),
                        onDateSelected = EndDateSelectedLambda(this@PocketMoneyTransferOverviewFragment),
                    )
                    // The end date picker gets its own cancel text and reports the chosen date
                    // through EndDateSelectedLambda.
                    datePicker?.show(childFragmentManager, "showEndDateDialog")
                }
            }
            executionDateLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    // Unlike the dialogs above, this picker has no upper limit, only startDate as
                    // the minimum.
                    datePicker = DatePickerFactory.createDatePicker(
                        year = it.year,
                        month = it.month,
                        day = it.day,
                        minDate = it.startDate,
                        negativeButtonText = getString(
                            R.string.money_transfer_overview_date_cancel_button,
                        ),
                        onDateSelected = StartDateSelectedLambda(it, this@PocketMoneyTransferOverviewFragment),
                    )
                    // The chosen date goes to StartDateSelectedLambda, which also receives the
                    // event data.
                    datePicker?.show(childFragmentManager, "executionDateDialog")
                }
            }
            // _error and errorLiveData share one handler, so both error sources lead to the same
            // message navigation.
            _error.observe(viewLifecycleOwner, NavigateMessageLambda(this@PocketMoneyTransferOverviewFragment))
            errorLiveData.observe(viewLifecycleOwner, NavigateMessageLambda(this@PocketMoneyTransferOverviewFragment))
            subtitleLiveData.observe(viewLifecycleOwner, SubtitleTextLambda(binding))
            _toolbarTitle.observe(viewLifecycleOwner, ToolbarTitleLambda(binding))
        }
    }

    /**
     * A picker that is still showing is dismissed with the view; if no picker was ever shown its
     * tag is null and nothing happens.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // dismissAllowingStateLoss is used because the fragment's state may already be saved at
        // this point, where a plain dismiss could throw.
        datePicker?.tag?.let { datePickerTag ->
            (childFragmentManager.findFragmentByTag(datePickerTag) as? MaterialDatePicker<Long>)?.dismissAllowingStateLoss()
        }
    }
}
