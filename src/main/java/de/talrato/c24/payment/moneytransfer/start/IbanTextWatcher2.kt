/*
 * Recomputes on every text change whether the fragment's back press handler should be active, from
 * the IBAN input layout's emptiness and whether the transfer came from the overview; the before
 * and after callbacks do nothing.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

class IbanTextWatcher2(
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // noop
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // True only when the input is non-empty and comesFromOverview is false; a missing
        // transferViewModel or transferData counts as false. Example: non-empty input with
        // comesFromOverview true gives false.
        val amount = when (fragment.isInputEmpty(binding.receiverIbanInputLayout)) {
            true -> false
            false -> true.and(
                other = !(
                    fragment.transferViewModel?.transferData?.comesFromOverview ?: false
                    )
            )
        }
        fragment.configureBackPressHandler(amount)
    }

    override fun afterTextChanged(input: Editable?) {
        // noop
    }
}
