/*
 * Shows the amount-entry dialog for sending money to a contact or requesting it from them. It
 * binds view model flows to the toolbar, button, balance, hint and error views, and passes user
 * input back to the view model. bindViewModelAsync collects each flow into the given scope and
 * only writes to views. initUI wires the input listeners that update isSubmitEnabled and call
 * submitAmount. The button and the Done key of either field all submit through submitAmount, which
 * hands the amount and note to SendOrRequestCoroutine in the view model's scope.
 */
package de.talrato.c24.payment.contact.amount

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.payment.contact.amount.viewmodel.ContactAmountViewModel
import de.talrato.c24.payment.contact.amount.viewmodel.SendOrRequestCoroutine
import de.talrato.c24.payment.databinding.TransferAmountBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactAmountFragment : ViewModelDialogFragment<ContactAmountViewModel, TransferAmountBinding>(R.layout.fragment_contact_amount) {

    override val viewModel: ContactAmountViewModel by viewModel()

    override fun bindView(view: View): TransferAmountBinding {
        return TransferAmountBinding.bind(view)
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ContactAmountViewModel,
        binding: TransferAmountBinding
    ) {
        viewModel.title.onEach { binding.toolbar.setTitle(it) }.launchIn(scope)
        // In request mode the toolbar gets a 20-size light info-circle icon in the primary color
        // as its closing action item, and the closing X is shown; when the value is false, only
        // setClosingXVisible(false) runs.
        viewModel.isRequest.onEach {
            with(binding.toolbar) {
                if (it) {
                    val infoIcon = TextDrawable(context)
                    infoIcon.setIcon(
                        20f,
                        ContextCompat.getColor(infoIcon.context, R.color.primary),
                        FontAwesomeStyle.LIGHT,
                        FontAwesomeIcon.INFO_CIRCLE.code
                    )
                    closingActionItem = infoIcon
                }
                setClosingXVisible(it)
            }
        }.launchIn(scope)
        viewModel.subtitle.onEach { binding.nextButton.setText(it) }.launchIn(scope)
        viewModel.isSubmitEnabled.onEach { binding.nextButton.isEnabled = it }.launchIn(scope)
        viewModel.label.onEach { binding.balance.setHtmlText(it) }.launchIn(scope)
        // An empty hint hides the overdraft line with GONE so it takes no space; any other text
        // shows it.
        viewModel.hint.onEach {
            binding.overdraft.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.overdraft.setText(it)
        }.launchIn(scope)
        // A null or empty error passes false to updateTextColor, and any message passes true.
        viewModel.amountError.onEach {
            binding.errorText.setText(it)
            binding.transferAmount.updateTextColor(!it.isNullOrEmpty())
        }.launchIn(scope)
        // The note field's error is also set by noteWatcher's listener below, so whichever of the
        // two runs last decides what is shown.
        viewModel.errorText.onEach { binding.transferNoteInputLayout.error = it }.launchIn(scope)
        @Suppress("UNCHECKED_CAST")
        viewModel.finishEvents.onEach(DelayedFocusCoroutine(this, binding, null) as suspend (Unit) -> Unit).launchIn(scope)
        viewModel.isLoading.onEach { binding.nextButton.setLoading(it) }.launchIn(scope)
        viewModel.moneyTransferDialog.onEach {
            it?.let {
                showAlertDialog(
                    DialogData(
                        title = it.title,
                        message = it.message,
                        positiveButton = it.positiveButton,
                        negativeButton = it.negativeButton
                    ), it.action, it.cancel
                )
            }
        }.launchIn(scope)
    }

    override fun initUI(binding: TransferAmountBinding) {
        binding.toolbar.setClosingCallback(ToolbarCallback(this))
        binding.apply {
            constraintLayout.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
            nextButton.setDebouncedClickAction { submitAmount(binding) }
            // Submit is enabled only for a positive amount, and a missing value counts as 0.0; for
            // example, 12.5 enables it, while 0 or no value disables it.
            transferAmount.onChange = {
                viewModel.isSubmitEnabled.value = (transferAmount.currentValue.value ?: 0.0) > 0.0
            }
            transferAmount.onEditorActionListener = {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    submitAmount(binding)
                }
            }
            val noteWatcher = TextChangedWatcher()
            transferNote.addTextChangedListener(noteWatcher)
            transferNote.setMaxLength(140)
            // Returning false leaves the Done action unconsumed, so the keyboard's default
            // handling still runs after submitAmount.
            transferNote.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) submitAmount(binding)
                false
            }
            transferNote.addTextChangedListener(
                ContactAmountTextWatcher(
                    fragment = this@ContactAmountFragment,
                    transferNote = transferNote,
                    binding = binding
                )
            )
            // The format error is shown when the watcher reports a non-null value or the view
            // model already holds an error text, and it is cleared only when both are null.
            noteWatcher.listener = {
                transferNoteInputLayout.error = if (it != null || viewModel.errorText.value != null) {
                    getString(R.string.money_transfer_text_format_error)
                } else {
                    null
                }
            }
        }
    }

    /**
     * A missing amount is sent as 0.0 and the note as its raw text. The job runs in
     * viewModelScope, so it is tied to the view model's lifetime rather than to this fragment's
     * view.
     */
    fun submitAmount(binding: TransferAmountBinding) {
        val amount = binding.transferAmount.currentValue.value ?: 0.0
        val note = binding.transferNote.text.toString()
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            null,
            SendOrRequestCoroutine(
                viewModel,
                amount,
                note,
                null
            )
        )
    }
}
