/*
 * Reveals the reason card and renders the given HTML in its text view, then makes the link named
 * by the link-title string clickable. A click runs LaunchReasonJobAction, which opens the link
 * through the view model's single-job launcher.
 */
package de.talrato.c24.payment.cardorder.reason

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class ReasonHtmlObserver(
    val binding: CardBlockReasonBinding,
    val fragment: CardOrderReasonFragment,
    val viewModel: CardReasonViewModel
) : (String) -> Unit {
    override fun invoke(html: String) {
        binding.reasonCardView.visibility = View.VISIBLE
        val textView = binding.cardReasonText
        textView.setHtmlText(html)

        val linkTitle = fragment.getString(R.string.card_order_reason_link_title)
        val callback = LaunchReasonJobAction(viewModel)

        AccountScreenUtils.setClickableLinksPrimary(textView, linkTitle to callback)
    }
}
