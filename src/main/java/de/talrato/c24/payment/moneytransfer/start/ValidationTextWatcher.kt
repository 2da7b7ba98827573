/*
 * On each text change, re-evaluates the fragment's back-press handler from the receiver name and
 * the transfer origin.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class ValidationTextWatcher(
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = with(fragment) {
        configureBackPressHandler(
            !this@ValidationTextWatcher.binding.receiverNameInputLayout.isInputEmpty() && transferViewModel?.transferData?.comesFromOverview != true
        )
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
