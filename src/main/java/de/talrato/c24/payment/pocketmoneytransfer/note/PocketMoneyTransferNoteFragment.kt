/*
 * Runs the screen where the user edits the note of a pocket money transfer. initUI connects the
 * note field, save button, toolbar close and back press to the note view model. bindViewModel
 * copies the shared transfer state into that view model: it pushes the stored note into
 * saveCompletedEvent and picks a toolbar title from the transfer type. observeViewModelData then
 * writes those values, along with validation errors and dialogs, back into the views. Any reported
 * error disables saving, and a null error enables it again.
 */
package de.talrato.c24.payment.pocketmoneytransfer.note

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.account.pages.savingsRules.selection.screen.logMessage
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.payment.databinding.TransferNoteBinding
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferBaseFragment
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.NavigateBackCoroutine
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.PocketMoneyTransferNoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel as PocketMoneyTransferDataViewModel

class PocketMoneyTransferNoteFragment :
    PocketMoneyTransferBaseFragment<PocketMoneyTransferNoteViewModel, TransferNoteBinding>(R.layout.fragment_transfer_note) {

    override val viewModel by viewModel<PocketMoneyTransferNoteViewModel>()
    override var closeKeyboardOnDestroy: Boolean = false
    override fun bindView(view: View): TransferNoteBinding = TransferNoteBinding.bind(view)

    /**
     * Its listener gets a nullable value after edits. Non-null means the text is rejected and null
     * means it is accepted, as handled in initUI.
     */
    private val amountTextWatcher = TextChangedWatcher()

    override fun initUI(binding: TransferNoteBinding) {
        with(binding) {
            customToolbar.setClosingCallback(
                PocketMoneyTransferNoteToolbarListener(
                    this@PocketMoneyTransferNoteFragment, binding
                )
            )

            // Only whether the value exists matters. Its content is never shown; a fixed format
            // error string is shown instead.
            amountTextWatcher.listener = {
                transferNoteInputLayout.error =
                    it?.toString()?.let { getString(R.string.money_transfer_text_format_error) }
                saveButton.isEnabled = it == null
            }

            // The field carries two text watchers, amountTextWatcher and NoteTextWatcher, and both
            // see every edit in the order they were added.
            transferNote.apply {
                keyboardManager.handleFragmentShown(this@PocketMoneyTransferNoteFragment, this)
                addTextChangedListener(amountTextWatcher)
                setMaxLength(140)
                setOnEditorActionListener(
                    EditorActionDispatcher(
                        this@PocketMoneyTransferNoteFragment, binding, 11
                    )
                )
                addTextChangedListener(NoteTextWatcher(this, binding, this@PocketMoneyTransferNoteFragment))
            }
            saveButton.setOnClickListener(
                ChattyClickListener(this@PocketMoneyTransferNoteFragment, binding, 26)
            )

            // Back press does not pop directly. It passes the current text and the shared transfer
            // data, which may be null, to the view model.
            addBackPressCallback {
                viewModel.onCloseClicked(transferNote.text, transferViewModel?.transferData)
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferNoteViewModel,
        binding: TransferNoteBinding
    ) {
        // The base observers are registered first, then this screen's own.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.apply {
            // This fires whenever bindViewModel copies the stored note, so the field is refilled
            // from transferState on each change of that state.
            saveCompletedEvent.observe(viewLifecycleOwner) { textToBeSend ->
                binding.transferNote.setText(textToBeSend)
            }
            noteLiveData.observe(viewLifecycleOwner) { noteTitle ->
                binding.customToolbar.toolbarTitle = noteTitle
            }
            errorMessage.observe(viewLifecycleOwner) { error ->
                binding.transferNoteInputLayout.error =
                    error?.let { it }
                binding.saveButton.isEnabled = error == null
            }
            dialogEvent.observe(viewLifecycleOwner) { event ->
                // Show the dialog only once per event
                if (!event.hasBeenHandled) {
                    event.hasBeenHandled = true
                    showAlertDialog(event.content, {
                        with(viewModel) {
                            // The callback passed to the dialog launches NavigateBackCoroutine in
                            // the view model's scope, so the job belongs to the view model rather
                            // than the view.
                            viewModelScope.launchSingleJob(block = NavigateBackCoroutine(this, null))
                        }
                    })
                }
            }
        }
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferNoteViewModel,
        dataViewModel: PocketMoneyTransferDataViewModel,
        binding: TransferNoteBinding
    ) {
        viewModel.apply {
            dataViewModel.transferState.observe(viewLifecycleOwner) { data ->
                saveCompletedEvent.value = data.transferNote
                // Deposit and Withdrawal each set their own title. Any other value only logs a
                // message and leaves noteLiveData, and so the toolbar title, unchanged.
                when (data.pocketTransferType) {
                    PocketMoneyTransferType.Deposit ->
                        noteLiveData.value = app.getString(R.string.pocket_money_transfer_deposit_toolbar_title)
                    PocketMoneyTransferType.Withdrawal ->
                        noteLiveData.value = app.getString(R.string.pocket_money_transfer_withdrawal_toolbar_title)
                    else -> logMessage("PocketMoneyTransferNoteViewModel: transfer type is null")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This puts the cursor after the last character, so typing appends. For example, a
        // 12-character note gets selection 12.
        binding?.transferNote?.apply { setSelection(length()) }
    }
}
