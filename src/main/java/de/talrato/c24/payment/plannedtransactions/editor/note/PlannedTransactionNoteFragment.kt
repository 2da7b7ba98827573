/*
 * Edits the note of a planned transfer. On setup, the note field is prefilled from the shared data
 * view model's data manager each time frequencyLiveData emits. saveNote closes the keyboard and
 * hands the text to NoteEditorViewModel. Its saveEvent writes the note into the data manager and
 * republishes that manager through frequencyLiveData. The error, result and error-message LiveData
 * drive the toolbar title, the button text and the field error.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.payment.databinding.TransferNoteBinding
import de.talrato.c24.payment.plannedtransactions.editor.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel.NoteEditorViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlannedTransactionNoteFragment :
    MoneyTransferBaseFragment<NoteEditorViewModel, TransferNoteBinding>(R.layout.fragment_transfer_note) {

    /**
     * Created lazily by Koin and exposed to the base class through the viewModel override below.
     */
    private val noteViewModel: NoteEditorViewModel by viewModel()

    /**
     * The base class leaves the keyboard open on destroy, so saveNote closes it explicitly before
     * submitting.
     */
    override var closeKeyboardOnDestroy: Boolean = false

    override fun bindView(view: View) = TransferNoteBinding.bind(view)

    override fun collectFlows(
        scope: CoroutineScope,
        viewModel: NoteEditorViewModel,
        binding: TransferNoteBinding
    ) {
    }

    override fun onViewModelReady(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NoteEditorViewModel,
        dataViewModel: AndroidEditorViewModel,
        binding: TransferNoteBinding
    ) {
        // Prefill the note field with the note already stored in the data manager
        dataViewModel.frequencyLiveData.observe(viewLifecycleOwner) {
            // Runs again after every save, because the saveEvent observer posts to
            // frequencyLiveData. If there is no data manager or no note, the field is left
            // unchanged.
            dataViewModel.dataManager?.note?.let {
                binding.transferNote.apply {
                    setText(it)
                    // Puts the cursor at the end. For a stored note "Rent", the selection is 4.
                    setSelection(it.length)
                }
            }
        }
    }

    override fun initUI(binding: TransferNoteBinding) {
        with(binding) {
            val listener = ChattyClickListener(this@PlannedTransactionNoteFragment, this, 24)
            saveButton.setOnClickListener(listener)
            transferNote.apply {
                requestFocus()
                // Caps the note at 140 characters while typing.
                setMaxLength(140)
                requestFocus()
                setOnEditorActionListener(EditorActionDispatcher(this@PlannedTransactionNoteFragment, this@with, 9))
                addTextChangedListener(NoteTextWatcher(this, this@with, this@PlannedTransactionNoteFragment))
                handleKeyboardC24VMAction(this, true)
            }
        }
    }

    override val viewModel: NoteEditorViewModel
        get() = noteViewModel

    fun saveNote(binding: TransferNoteBinding) {
        closeKeyboard()
        // The editable is passed as is. The saveEvent observer converts it with toString before
        // storing it.
        noteViewModel.submitNote(binding.transferNote.text)
    }

    override fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NoteEditorViewModel,
        binding: TransferNoteBinding
    ) {
        // Keeps the observers that the base class registers.
        super.observeViewModel(viewLifecycleOwner, viewModel, binding)
        with(viewModel) {
            saveEvent.observe(viewLifecycleOwner) { event ->
                // A saved note is applied only once
                if (event.handled) return@observe
                // The event is marked handled before it is applied, so a later redelivery skips
                // it.
                event.handled = true
                val note = event.value
                // If either the data view model or its data manager is null, nothing is stored.
                moneyTransferDataViewModel?.dataManager?.let { dataManager ->
                    dataManager.note = note.toString()
                    // Republishing the manager notifies every frequencyLiveData observer,
                    // including the prefill observer in onViewModelReady.
                    moneyTransferDataViewModel?.frequencyLiveData?.setValueOnMainThread(ConsumableValue(dataManager))
                }
            }
            errorEvent.observe(viewLifecycleOwner) { binding.customToolbar.setToolbarTitle(it) }
            resultEvent.observe(viewLifecycleOwner) { binding.saveButton.text = it }
            errorMessage.observe(viewLifecycleOwner) { binding.transferNoteInputLayout.error = it }
        }
    }
}
