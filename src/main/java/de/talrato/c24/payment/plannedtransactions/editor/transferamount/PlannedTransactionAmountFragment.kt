/*
 * Screen for entering the amount of a planned transaction. The shared data view model's
 * frequencyLiveData fills in the balance label, the overdraft line and any amount already stored.
 * Typing toggles the next button. Submitting closes the keyboard and runs ValidateAmountJob. When
 * amountSubmitted fires, the amount is copied into dataManager and republished on
 * frequencyLiveData, which redraws the page with the new value.
 */
package de.talrato.c24.payment.plannedtransactions.editor.transferamount

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.payment.plannedtransactions.editor.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel.TransferAmountViewModel
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.viewmodel.ValidateAmountJob
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PlannedTransactionAmountFragment : MoneyTransferBaseFragment<TransferAmountViewModel, TransferAmountBinding>(
    layoutRes = R.layout.fragment_transfer_amount
) {

    override val viewModel by viewModel<TransferAmountViewModel>()
    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View): TransferAmountBinding = TransferAmountBinding.bind(view)

    // This page has no flows to collect.
    override fun collectFlows(
        scope: CoroutineScope,
        viewModel: TransferAmountViewModel,
        binding: TransferAmountBinding
    ) = Unit

    override fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransferAmountViewModel,
        binding: TransferAmountBinding
    ) {
        // Registers the base-class observers first; the page-specific ones follow.
        viewLifecycleOwner.let { lifeCycleOwner ->
            super.observeViewModel(lifeCycleOwner, viewModel, binding)
        }

        viewModel.amountSubmitted.observe(viewLifecycleOwner) { consumable ->
            if (consumable.consumed) return@observe
            consumable.consumed = true
            val amountEntered = consumable.value.toDouble()
            moneyTransferDataViewModel?.let { dataViewModel ->
                val details = (dataViewModel.dataManager ?: return@observe).copy(amount = amountEntered)
                dataViewModel.dataManager = details
                // Republishing the copy triggers the frequencyLiveData observer in
                // onViewModelReady, which redraws the page from it.
                dataViewModel.frequencyLiveData?.setValueOnMainThread(ConsumableValue(details))
            }
        }

        // The label comes from the frequencyLiveData observer below and is shown once as HTML in
        // the balance view.
        viewModel.buttonLabel.observe(viewLifecycleOwner) { consumable ->
            if (consumable.consumed) return@observe
            consumable.consumed = true
            binding.balance.setHtmlText(consumable.value)
        }

        viewModel.resultEvent.observe(viewLifecycleOwner) { label ->
            binding.nextButton.text = label
        }

        viewModel.isEnabled.observe(viewLifecycleOwner) { isEnabled ->
            MobileNumberVerificationHelpers.setButtonEnabled(isEnabled, binding.nextButton)
        }

        // An empty or null error counts as no error, so the amount text colour returns to normal.
        viewModel.amountError.observe(viewLifecycleOwner) { error ->
            binding.apply {
                errorText.text = error
                val hasError = !error.isNullOrEmpty()
                transferAmount.updateTextColor(hasError)
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { toolbarTitle ->
            binding.customToolbar.setToolbarTitle(toolbarTitle)
        }

        // The overdraft view's visibility is also set in onViewModelReady, so whichever of the two
        // runs last decides it.
        viewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            binding.apply {
                balance.isVisible = isLoading
                overdraft.isVisible = isLoading
            }
        }
    }

    override fun onViewModelReady(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransferAmountViewModel,
        dataViewModel: AndroidEditorViewModel,
        binding: TransferAmountBinding
    ) {
        dataViewModel.frequencyLiveData.observe(viewLifecycleOwner) { dataConsumable ->
            dataConsumable.consumed = true
            val details = dataConsumable.value ?: return@observe
            binding.customToolbar.setClosingXVisible(false)
            // The flag is true only for a one-time transfer (interval ONCE).
            viewModel.mutableProgress.value = details.interval == Frequency.ONCE
            val account = details.balanceInfo
            val balance = account?.totalBalance
            if (balance != null) {
                val label = viewModel.app.getString(
                    R.string.money_transfer_amount_balance,
                    balance
                        .coerceAtLeast(0.0)
                        .formatCurrency()
                )
                viewModel.mutableButtonLabel.value = ConsumableValue(label)
            }
            // An amount of 0.0 counts as nothing entered, and the field keeps its current
            // contents.
            if (details.amount > 0.0) {
                binding.transferAmount.setFormattedValue(details.amount)
            }
            val overdraftAmount = account?.availableOverdraftBalance
            // The overdraft line is shown only for a positive available overdraft; a null or zero
            // value hides it.
            if (overdraftAmount != null && overdraftAmount > 0.0) {
                binding.overdraft.visibility = android.view.View.VISIBLE
                binding.overdraft.text = getString(
                    R.string.money_transfer_amount_overdraft,
                    overdraftAmount.formatCurrency()
                )
            } else {
                binding.overdraft.visibility = android.view.View.GONE
            }
        }
    }

    override fun initUI(binding: TransferAmountBinding) {
        val submitListener = View.OnClickListener {
            // The button submits only for a positive amount; a missing value counts as 0.0.
            if (binding.transferAmount.currentValue.value?.toDouble() ?: 0.0 > 0.0) {
                submitAmount(binding)
            }
        }

        binding.nextButton.setOnClickListener(submitListener)
        binding.transferAmount.run {
            // On every edit, the next button's enabled state is recomputed from whether the amount
            // is positive.
            onChange = {
                viewModel.isEnabled.value = currentValue.value?.toDouble() ?: 0.0 > 0
            }
            requestFocus()
            // The Done key submits without the positive-amount check the button uses, so
            // ValidateAmountJob also sees zero or missing amounts.
            onEditorActionListener = {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    submitAmount(binding)
                }
            }
            handleKeyboardC24VMAction(this, true)
        }
    }

    fun submitAmount(binding: TransferAmountBinding) {
        // The keyboard is closed before the early returns, so it closes even when nothing is
        // submitted.
        closeKeyboard()

        // Without the shared data view model or its stored details, the submission is silently
        // dropped.
        val dataViewModel = moneyTransferDataViewModel ?: return
        val details = dataViewModel.dataManager ?: return
        with(viewModel) {
            // Validation runs in the view model's scope with the entered amount (null becomes 0.0)
            // and the current details. Its outcome comes back through the observers above.
            launchSingleJob(viewModelScope, block = ValidateAmountJob(
                viewModel = this,
                amount = binding.transferAmount.currentValue.value?.toDouble() ?: 0.0,
                details = details
            ))
        }
    }
}
