/*
 * Writes the subtitle text to the subtitle view; null clears it.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding3

class SubtitleObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(subtitle: Any?) {
        binding.subTitleText.text = subtitle as String?
    }
}
