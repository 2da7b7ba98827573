/*
 * Reacts to keyboard editor actions by the key type given at construction. Type 0 submits the
 * transfer only on the Done action. Any other type, on the Next action, hides the loading
 * indicator and moves the cursor to the end of the IBAN field.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

internal class EditorActionListener(
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
    private val keyType: Int,
) : TextView.OnEditorActionListener {

    /**
     * Returning true marks the action as consumed; false lets the system apply its default
     * handling.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean =
        when (keyType) {
            NEXT_BUTTON_EVENT -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.submitMoneyTransfer(binding)
                    true
                } else false
            }

            else -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    fragment.viewModel.setLoadingVisible(isLoading = false)
                    with(binding.receiverIban) {
                        requestFocus()
                        setSelection(length())
                    }
                    true
                } else false
            }
        }

    private companion object {
        const val NEXT_BUTTON_EVENT = 0
    }
}
