package de.talrato.c24.payment.moneytransfer.overview

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel as MoneyTransferDataViewModel

class MoneyTransferOverviewFragment : MoneyTransferBaseFragment<MoneyTransferOverviewViewModel, MoneyTransferOverviewBinding>(R.layout.fragment_money_transfer_overview) {

    override val viewModel: MoneyTransferOverviewViewModel by viewModel()

    val adapterListener = object : AdapterListener<Transfer> {
        override fun onClick(target: Transfer) {
            when (target) {
                Transfer.INFO -> {
                    // Toggles only while the info is showing, so an INFO click hides it but never
                    // opens it.
                    if (viewModel.showInfoLiveData.value == true) {
                        viewModel.toggleScheduledTransferInformationVisibility()
                    }
                    viewModel.postBackNavigation(false)
                }
            }
        }
    }

    private val moneyTransferOverviewAdapter: MoneyTransferOverviewAdapter by viewWithInitialiser {
        MoneyTransferOverviewAdapter(adapterListener)
    }

    var datePicker: MaterialDatePicker<*>? = null

    override var closeKeyboardOnDestroy: Boolean = false

    override fun bindView(view: View): MoneyTransferOverviewBinding =
        MoneyTransferOverviewBinding.bind(view)

    override fun initUI(binding: MoneyTransferOverviewBinding) {
        super.initUI(binding)

        binding.constraintLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.recyclerView.adapter = moneyTransferOverviewAdapter

        binding.nextButton.setOnClickListener {
            viewModel.onNextClicked()
        }

        viewModel.postBackNavigation(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The picker is looked up by its tag in childFragmentManager, so it is dismissed only if
        // it is still attached there. dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws once state has been saved.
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
        dataViewModel.moneyTransferDataLiveData.observe(viewLifecycleOwner) { moneyTransferData ->
            viewModel.updateMoneyTransferData(moneyTransferData, requireContext())
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferOverviewViewModel,
        binding: MoneyTransferOverviewBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // submitList diffs against the current list and updates only the tiles that changed.
        viewModel.tilesState.observe(viewLifecycleOwner) { tiles ->
            moneyTransferOverviewAdapter.submitList(tiles)
        }

        viewModel.dailyLimitLiveData.observe(viewLifecycleOwner) {
            // If the user is setting the daily limit, it should always be executed once.
            if (it == ExecutionOptions.ONCE) { binding.dailyLimitSwitch.isChecked = true }
        }

        viewModel.backNavigationLiveData.observe(viewLifecycleOwner) {
            // Falls back to a single space when no header title has been posted yet, so a non-null
            // title is always passed.
            backNavigationListener?.onBackPressed(this.viewModel.headerTitleLiveData.value ?: " ")
        }

        viewModel.dialogErrorTypeLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // SUBMIT and HEADING errors close any open picker. Other dialog types leave it
                // open.
                DialogType.SUBMIT, DialogType.HEADING -> datePicker?.dismissAllowingStateLoss()
                else -> { /*do nothing*/
                }
            }
        }

        viewModel.dialogLiveDataTwo.observe(viewLifecycleOwner) { message ->
            val alert = MoneyTransferAlert(requireContext())
            alert.setMessage(message)
            alert.show(childFragmentManager, "")
        }

        viewModel.loadingLiveData2.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // Every emission opens a new picker bound to the start date. The reference is overwritten,
        // so onDestroyView and the error observer only reach the most recent picker.
        viewModel.dialogLiveData.observe(viewLifecycleOwner) {
            datePicker = openDatePicker(requireContext(), this.viewModel, this.viewLifecycleOwner, this.viewModel.startDateLiveData)
        }

        // Same as the start-date picker, but this picker writes into endDateLiveData.
        viewModel.errorTypeLiveData.observe(viewLifecycleOwner) {
            datePicker = openDatePicker(requireContext(), this.viewModel, this.viewLifecycleOwner, this.viewModel.endDateLiveData)
        }

        viewModel.submitLiveData.observe(viewLifecycleOwner) {
            this.viewModel.startTransfer(this.viewModel.executionLiveData.action)
        }

        viewModel.buttonTextLiveData.observe(viewLifecycleOwner) { buttonText ->
            binding.nextButton.text = buttonText
        }

        viewModel.headerTitleLiveData.observe(viewLifecycleOwner) { toolbarText ->
            binding.toolbar.text = toolbarText
        }

        // Every state sets both visibility and the checkbox, so a previous CheckedLabel never
        // leaves the box ticked after the label is hidden or shown again.
        viewModel.sendLabelLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                MoneyTransferSendLabelState.InvisibleLabel -> {
                    binding.sendLabelGroup.isVisible = false
                    binding.sendLabelCheckBox.isChecked = false
                }

                MoneyTransferSendLabelState.VisibleLabel -> {
                    binding.sendLabelGroup.isVisible = true
                    binding.sendLabelCheckBox.isChecked = false
                }
                // This next state is used just when it has to be checked
                MoneyTransferSendLabelState.CheckedLabel -> {
                    binding.sendLabelGroup.isVisible = true
                    binding.sendLabelCheckBox.isChecked = true
                }
            }
        }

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

        viewModel.transferDetailsLiveData.observe(viewLifecycleOwner) {
            // Details change what existing tiles display without submitting a new list, so every
            // row is rebound to show the new values.
            moneyTransferOverviewAdapter.notifyDataSetChanged()
        }
    }
}
