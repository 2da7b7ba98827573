/*
 * On every text change, builds a hint from the watched input's current length and posts it to the
 * view model's amountHint. The work happens in onTextChanged; the before and after callbacks do
 * nothing.
 */
package de.talrato.c24.payment.transactiontemplate.details

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class NoteHintWatcher(
    private val fragment: TransactionTemplateBaseFragment<*>,
    private val input: TextInputEditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val vm = fragment.viewModel as TransactionTemplateDetailsViewModel
        // rest is the input's current length. With 12 characters the rest hint resource is
        // formatted with "12"; an empty field falls back to the plain note hint.
        val rest = input.length()
        @Suppress("MagicNumber")
        val hint = if (rest > 0) {
            vm.app.getString(R.string.money_transfer_note_hint_rest, rest.toString())
        } else {
            vm.app.getString(R.string.money_transfer_note_hint)
        }
        // A new ConsumableValue is posted for each change, so observers that consume values apply
        // every update.
        vm.amountHint.value = ConsumableValue(hint)
    }

    override fun afterTextChanged(s: Editable?) { /* no-op */ }
}
