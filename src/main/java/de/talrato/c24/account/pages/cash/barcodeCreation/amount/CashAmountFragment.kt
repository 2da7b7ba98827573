/*
 * Shows a screen where the user enters a cash amount. The next button or the keyboard's done
 * action submits the amount by launching SubmitCashVoucherCoroutine on the view model's scope.
 * initUI wires the toolbar, the insets and the input listeners. observeViewModelData maps the view
 * model's LiveData onto labels, visibility, button state, error colouring, and one-time snackbar
 * and dialog events. Input changes are written into the view model and come back through these
 * observers.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.databinding.BalanceBinding
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.CashAmountViewModel
import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.SubmitCashVoucherCoroutine
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope

/**
 * The base class is declared with the generic BaseViewModel and ViewBinding types, so each
 * override below casts to CashAmountViewModel or BalanceBinding.
 */
internal class CashAmountFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_cash_amount) {

    override val viewModel: CashAmountViewModel by viewModel()

    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View) = BalanceBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // This cast fails with ClassCastException if bindView ever returns a different binding
        // type.
        binding as BalanceBinding

        // toolbar
        binding.customToolbar.setClosingCallback(ToolbarClickListener(this))

        // edge to edge
        binding.rootLayout.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        // send
        binding.nextButton.setOnClickListener {
            with(viewModel) {
                // An empty field has a null current value, and that is submitted as 0.0.
                viewModel.viewModelScope.launchSingleJob(
                    block = SubmitCashVoucherCoroutine(viewModel, binding.transferAmount.currentValue.value ?: 0.0, null)
                )
            }
        }

        // editText
        binding.transferAmount.apply {
            // Each edit sets errorMessageLiveData to whether the amount is positive, then clears
            // errorLiveData. For example, 12.5 gives true, while 0.0 or an empty field gives
            // false. Clearing the error makes the error observer below restore the fontPrimary
            // colours.
            onChange = {
                viewModel.errorMessageLiveData.setValue(currentValue.value?.let { it > 0.0 } ?: false)
                viewModel.errorLiveData.setValue(null)
            }
            requestFocus()
            // Only IME_ACTION_DONE submits, with the same 0.0 fallback as the next button, and
            // other actions are ignored.
            onEditorActionListener = { actionId ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    with(viewModel) {
                        viewModel.viewModelScope.launchSingleJob(
                            block = SubmitCashVoucherCoroutine(
                                viewModel,
                                binding.transferAmount.currentValue.value ?: 0.0,
                                null
                            )
                        )
                    }
                }
            }
        }

        handleKeyboardC24VMAction(binding.transferAmount, true)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) = with(viewModel as CashAmountViewModel) {
        binding as BalanceBinding

        titleLiveData.observe(viewLifecycleOwner) {
            binding.customToolbar.setToolbarTitle(it)
        }

        subtitleLiveData.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }

        // Visibility follows the text: a null value hides the view with GONE, so it takes no
        // layout space.
        overdraftLabelLiveData.observe(viewLifecycleOwner) {
            binding.overdraftText.text = it
            binding.overdraftText.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        balanceAmountLiveData.observe(viewLifecycleOwner) {
            binding.overdraft.text = it
            binding.overdraft.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        // This value shows or hides both the balance and its label, while balanceLabelLiveData
        // below only sets the label text.
        balanceLiveData.observe(viewLifecycleOwner) {
            binding.balance.text = it
            binding.balance.visibility = if (it != null) View.VISIBLE else View.GONE
            binding.balanceText.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        balanceLabelLiveData.observe(viewLifecycleOwner) {
            binding.balanceText.text = it
        }

        // observed without any effect on the UI
        amountLiveData.observe(viewLifecycleOwner) { }

        initialAmountLiveData.observe(viewLifecycleOwner) {
            binding.customToolbar.setCaretVisible(it)
        }

        dialogEventLiveData.observe(viewLifecycleOwner) { event ->
            setButtonLoading(event, binding.nextButton)
        }

        errorMessageAlias.observe(viewLifecycleOwner) {
            setButtonEnabled(it, binding.nextButton)
        }

        // One flag switches blur on or off for both the overdraft and balance amounts.
        currencyLabelLiveData.observe(viewLifecycleOwner) {
            binding.overdraft.blurModeEnabled = it
            binding.balance.blurModeEnabled = it
        }

        errorLiveData.observe(viewLifecycleOwner) {
            // Null, empty and whitespace-only messages all count as no error.
            val hasError = !it.isNullOrBlank()
            // Posting defers the runnable to the view's message queue, so it runs after this
            // observer returns.
            binding.errorText.post(
                KeyboardToggleRunnable(
                    hasError,
                    binding.errorText
                )
            )
            binding.errorText.text = it
            binding.transferCurrency.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (hasError) R.color.stateError else R.color.fontPrimary
                )
            )
            // Any non-blank message turns both the currency and the amount field to stateError,
            // and a null message turns them back.
            binding.transferAmount.updateTextColor(hasError)
        }

        finishEventLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                // LiveData redelivers its latest value when a new view lifecycle subscribes, so
                // marking the event handled stops the snackbar from showing twice.
                event.hasBeenHandled = true
                this@CashAmountFragment.showSnackbar(getString(R.string.general_error))
            }
        }

        loadingLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                // This event is also consumed only once, and the dialog's callback navigates back
                // to cashMapFragment through the navigation delegate.
                showAlertDialog(event.content, {
                    navigationDelegate.popBackStackTo(
                        R.id.cashMapFragment,
                        false
                    )
                })
            }
        }
    }
}
