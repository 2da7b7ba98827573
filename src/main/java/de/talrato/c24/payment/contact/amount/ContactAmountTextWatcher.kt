package de.talrato.c24.payment.contact.amount

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import de.talrato.c24.payment.databinding.TransferAmountBinding

/**
 * Clears the note error of [fragment]'s view model as soon as the note in [transferNote] is
 * edited; the layout error then follows the format check of the note filter.
 */
internal class ContactAmountTextWatcher(
    private val fragment: ContactAmountFragment,
    private val transferNote: EditText,
    private val binding: TransferAmountBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Only a change of the watched note field clears the error.
        if (transferNote.text === s && fragment.viewModel.errorText.value != null) {
            fragment.viewModel.errorText.value = null
            binding.transferNoteInputLayout.error = null
        }
    }
}
