/*
 * Reacts to edits of one text field on the template screen; only afterTextChanged does any work.
 * It closes the keyboard when the field is emptied, re-filters suggestions while the field has
 * focus, stores the text as nameHintText and recomputes whether saving is allowed.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.transactiontemplate.details.viewmodel.suggestionFilterJob
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

internal class InputTextWatcher(
    private val fragment: TransactionTemplateBaseFragment<*>,
    private val editText: TextInputEditText
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Deleting the last character closes the keyboard. A null Editable skips this step
            // only, and the rest still runs.
            if (s.length == 0) {
                fragment.closeKeyboard()
            }
        }

        // Suggestions are only filtered while the user is typing in this field
        if (editText.isFocused) {
            fragment.viewModel.suggestionFilterJob(editText.text)
        }

        fragment.viewModel.nameHintText = editText.text
        // This is true only when both fields are non-empty. For example, typing "A" while
        // amountHintText is empty still posts false.
        fragment.viewModel.finishEventState.value =
            !editText.text.isNullOrEmpty() && !fragment.viewModel.amountHintText.isNullOrEmpty()
    }
}
