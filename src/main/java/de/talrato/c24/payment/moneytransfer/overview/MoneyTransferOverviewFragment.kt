/*
 * Shows the money-transfer overview as a list of tiles and passes events between the screen and
 * the view models. initUI attaches the adapter and the next button. observeDataViewModel feeds
 * each change of the shared transfer data into the overview view model. observeViewModelData turns
 * that view model's LiveData streams into adapter updates, button and toolbar text, dialogs and
 * date pickers. Most streams are handled by small observer classes that hold this fragment or its
 * binding, wrapped in FunctionObserverAdapter.
 */
package de.talrato.c24.payment.moneytransfer.overview

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel as MoneyTransferDataViewModel

class MoneyTransferOverviewFragment : MoneyTransferBaseFragment<MoneyTransferOverviewViewModel, MoneyTransferOverviewBinding>(R.layout.fragment_money_transfer_overview) {

    override val viewModel: MoneyTransferOverviewViewModel by viewModel()

    /**
     * Created with the fragment and handed to the adapter, so tile callbacks reach this fragment.
     */
    val adapterListener = MoneyTransferOverviewCallbacks(this)

    private val moneyTransferOverviewAdapter: MoneyTransferOverviewAdapter by viewWithInitialiser {
        MoneyTransferOverviewAdapter(adapterListener)
    }

    /**
     * Remembered so that onDestroyView can find the shown picker by its tag; it stays null until a
     * picker is assigned.
     */
    var datePicker: MaterialDatePicker<*>? = null

    /** Told when the overview navigates back, with the current header title. */
    var backNavigationListener: OverviewBackNavigationListener? = null

    override var closeKeyboardOnDestroy: Boolean = false

    override fun bindView(view: View): MoneyTransferOverviewBinding =
        MoneyTransferOverviewBinding.bind(view)

    override fun initUI(binding: MoneyTransferOverviewBinding) {
        super.initUI(binding)

        // Insets are applied on the top, right and bottom edges only; the left margin is left
        // unchanged.
        binding.constraintLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.recyclerView.adapter = moneyTransferOverviewAdapter

        binding.nextButton.setOnClickListener {
            viewModel.onNextClicked()
        }

        // Runs on every initUI call, after the adapter and click listener are in place.
        viewModel.postBackNavigation(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The picker is looked up by tag in childFragmentManager instead of being dismissed
        // through the stored reference, so the instance actually attached is the one dismissed.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved.
        datePicker?.tag?.let { datePickerTag ->
            (childFragmentManager.findFragmentByTag(datePickerTag) as? MaterialDatePicker<*>)?.dismissAllowingStateLoss()
        }
    }

    override fun observeDataViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferOverviewViewModel,
        dataViewModel: MoneyTransferDataViewModel,
        binding: MoneyTransferOverviewBinding
    ) {
        // The current context is passed on every update, and the view model receives each new
        // value of the shared transfer data.
        dataViewModel.transferDataLiveData.observe(viewLifecycleOwner) { moneyTransferData ->
            viewModel.updateMoneyTransferData(moneyTransferData, requireContext())
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferOverviewViewModel,
        binding: MoneyTransferOverviewBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Each emission replaces the whole tile list held by the adapter.
        viewModel.tilesState.observe(viewLifecycleOwner) { tiles ->
            moneyTransferOverviewAdapter.submitList(tiles)
        }

        // The observers below are the overview's named observer classes.
        viewModel.dialogErrorTypeLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(TransferTypeObserver(this)))
        // Two observers are attached to the same stream, so both receive every error value.
        viewModel.dialogErrorTypeLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(DatePickerDismissObserver(this)))

        viewModel.dialogLiveDataTwo.observe(viewLifecycleOwner, FunctionObserverAdapter(ShowMoneyTransferAlertObserver(this)))

        viewModel.dialogLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(AlertDialogObserver(this)))

        viewModel.backNavigationLiveData.observe(viewLifecycleOwner) {
            // The title is read from the view model at the moment of navigation. A single space is
            // sent when no title has been set yet.
            backNavigationListener?.onBackPressed(this.viewModel.headerTitleLiveData.value ?: " ")
        }

        viewModel.loadingLiveData2.observe(viewLifecycleOwner, FunctionObserverAdapter(VisibilityObserver(binding)))

        // In this version the send state is the flag that is true while the transfer is being
        // confirmed; the next button shows it as loading.
        viewModel.sendLabelLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(VisibilityObserver(binding)))

        viewModel.executionDateDialogLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(ExecutionDialogObserver(this)))

        viewModel.startDateDialogLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(StartDateDialogObserver(this)))

        viewModel.endDateDialogLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(EndDateDialogObserver(this)))

        viewModel.selectedAccountLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(TransferDataChangeObserver(this)))

        // The receiver (prefilled from the arguments, then completed by the IBAN check) goes into the transfer that
        // the next button sends.
        @Suppress("UNCHECKED_CAST")
        viewModel.transferDetailsLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(SelectedTransferObserver(this)) as Observer<ConsumableValue<MoneyTransferReceiverAccountData>>)

        // Submission goes through LiveData, so onSubmit runs only while the view lifecycle is
        // active, as observers are.
        viewModel.submitLiveData.observe(viewLifecycleOwner) {
            this.viewModel.onSubmit()
        }

        viewModel.buttonTextLiveData.observe(viewLifecycleOwner) { buttonText ->
            binding.nextButton.text = buttonText
        }

        viewModel.headerTitleLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(ToolbarTitleObserver(binding)))

        // The error state is turned into display text with the current context, and that text is
        // then pushed into the adapter.
        viewModel.dailyLimitErrorLiveData.observe(viewLifecycleOwner) { errorState ->
            moneyTransferOverviewAdapter.setDailyLimitError(
                viewModel.getDailyLimitErrorText(errorState, requireContext())
            )
        }

        viewModel.amountErrorLiveData.observe(viewLifecycleOwner) { errorState ->
            moneyTransferOverviewAdapter.setAmountError(
                this.viewModel.getAmountErrorText(errorState, requireContext())
            )
        }

        // Any change to the receiver details redraws all tiles, because no single changed item is
        // identified.
        viewModel.transferDetailsLiveData.observe(viewLifecycleOwner) {
            moneyTransferOverviewAdapter.notifyDataSetChanged()
        }
    }
}
