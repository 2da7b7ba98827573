package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.payment.databinding.TransferAmountBinding3

class HtmlTextObserver(private val binding: TransferAmountBinding3) : (Any?) -> Unit {
    override fun invoke(htmlText: Any?) {
        // The value is rendered as HTML on the balance view.
        binding.balance.setHtmlText(htmlText as String?)
    }
}
