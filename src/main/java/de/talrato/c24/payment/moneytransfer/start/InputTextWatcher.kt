/*
 * After each edit, starts a cancellable salary-split update with the field's current text. This
 * happens only while the watched field has focus and the fragment has no pending request.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import de.talrato.c24.payment.moneytransfer.start.viewmodel.UpdateSalarySplitAction

internal class InputTextWatcher(
    private val editText: TextInputEditText,
    private val fragment: MoneyTransferStartFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable?) {
         // Edits to an unfocused field are ignored. FocusChangeObserver clears the pending-request
         // flag again when the name field gains focus.
         if (editText.isFocused && !fragment.hasPendingRequest) {
            with(fragment.viewModel) {
                viewModelScope.launchSingleCancellableJob(
                    block = UpdateSalarySplitAction(
                        viewModel = this,
                        text = editText.text
                    )
                )
            }
        }
    }
}
