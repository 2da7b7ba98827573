/*
 * Shows an editable transfer note, fills it from the shared transfer data, checks the input while
 * the user types and saves it through NoteViewModel. Both base binding hooks lead into
 * bindNoteViewModel, which casts to NoteViewModel and TransferNoteBinding before observing the
 * title and errors. initUI sets up the field: input filter, a 140-character limit, focus, and the
 * Done key acting as Save. bindTransferViewModel copies the stored note into the field and marks
 * subject errors reported in the transfer data. The Save button's enabled state is set both by the
 * errorMessage observer and by the inputFilter listener, so whichever of them fires last decides
 * it.
 */
package de.talrato.c24.payment.moneytransfer.note

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.filters.TextChangedWatcher
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonUiCompose.components.buttons.setMaxLength
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.TransferNoteBinding
import de.talrato.c24.payment.moneytransfer.base.MoneyTransferBaseFragment
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferViewModel
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import de.talrato.c24.payment.moneytransfer.note.viewmodel.NoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic types are the broad base types, so each hook below casts the view model and binding
 * to the concrete note types.
 */
class MoneyTransferNoteFragment : MoneyTransferBaseFragment<BaseViewModel, ViewBinding>(R.layout.fragment_transfer_note) {

    override val viewModel: NoteViewModel by viewModel()

    /**
     * A single watcher instance is attached to the field in initUI, and its listener is assigned
     * later in the same method.
     */
    private val inputFilter: TextChangedWatcher = TextChangedWatcher()

    /**
     * This and bindViewModel both route into bindNoteViewModel. The casts throw if the base class
     * passes any other view model or binding type.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) = bindNoteViewModel(viewLifecycleOwner, viewModel as NoteViewModel, binding as TransferNoteBinding)

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: MoneyTransferBaseViewModel,
        binding: ViewBinding,
    ) = bindNoteViewModel(viewLifecycleOwner, viewModel as NoteViewModel, binding as TransferNoteBinding)

    fun bindNoteViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: NoteViewModel, binding: TransferNoteBinding) {
        // The base binding runs first, and only then are the note-specific observers added.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)
        viewModel.headerTitleLiveData.observe(viewLifecycleOwner) {
            binding.customToolbar.setToolbarTitle(it)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.transferNoteInputLayout.setError(it)
            // A null message is the only value that enables Save.
            binding.saveButton.isEnabled = (it == null)
        }
    }

    override fun bindView(view: View): ViewBinding {
        return TransferNoteBinding.bind(view)
    }

    /**
     * The keyboard is not closed automatically on destroy. The Save handler hides it itself.
     */
    override var closeKeyboardOnDestroy = false

    override fun initUI(binding: ViewBinding) {
        // This cast smart-casts binding for the rest of the method and throws if the binding is of
        // another type.
        binding as TransferNoteBinding

        super.initUI(binding)

        binding.saveButton.setOnClickListener {
            // The note is read from the field at click time, so it holds whatever the watchers
            // left in it.
            viewModel.saveATransferNote(binding.transferNote.text.toString())
            KeyboardUtils.hideSoftInputFromFragment(activity)
        }

        binding.transferNote.apply {
            addTextChangedListener(inputFilter)
            setMaxLength(140)
            requestFocus()
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.saveButton.performClick()
                }
                // Returning false leaves default editor handling in place even after Done has
                // triggered Save.
                false
            }
            // A second watcher is added after inputFilter, so both watchers see every change.
            addTextChangedListener(NoteTextWatcher(this@MoneyTransferNoteFragment, this, binding))
        }

        handleKeyboardC24VMAction(binding.transferNote, true)

        // A non-null value marks the text as invalid: the format error is shown and Save is
        // disabled. A null value clears the error and enables Save.
        inputFilter.listener = {
            binding.transferNoteInputLayout.setError(if (it != null) getString(R.string.money_transfer_text_format_error) else null)
            binding.saveButton.isEnabled = (it == null)
        }
    }

    override fun bindTransferViewModel(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: MoneyTransferBaseViewModel,
        dataViewModel: MoneyTransferViewModel,
        binding: ViewBinding
    ) {
        baseViewModel as NoteViewModel
        binding as TransferNoteBinding
        // Each emission overwrites the field and moves the cursor to the end. For example, the
        // note "Rent" puts the selection at 4.
        dataViewModel.transferDataLiveData.observe(viewLifecycleOwner) {
            baseViewModel.updateHeaderTitle(it.transferType)
            val inputText = it.note
            binding.transferNote.setText(inputText)
            binding.transferNote.setSelection(inputText.length)
            if (it.moneyTransferErrorType != null) {
                if (
                    it.moneyTransferErrorType == AccountBalanceStatus.SUBJECT_TOO_LONG ||
                    it.moneyTransferErrorType == AccountBalanceStatus.SUBJECT_INVALID_CHARS
                ) {
                    // A single space puts the layout into its error state without a readable
                    // message.
                    binding.transferNoteInputLayout.setError(" ")
                } else {
                    binding.transferNoteInputLayout.setError(null)
                }
                // The error type is cleared on the shared transfer data after it has been shown. A
                // later emission shows no error unless the type is set again. If either reference
                // is null, the safe calls skip this step.
                transferViewModel?.transferData?.moneyTransferErrorType = null
            }
        }
    }
}
