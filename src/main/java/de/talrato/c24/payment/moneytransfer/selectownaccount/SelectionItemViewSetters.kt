package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.views.actionitem.SelectionItemView

// Setter forms of the SelectionItemView properties, as the account binders call them.

fun SelectionItemView.setActionTitle(title: CharSequence) {
    actionTitle = title
}

fun SelectionItemView.setActionSubTitle(subTitle: CharSequence?) {
    actionSubTitle = subTitle
}

fun SelectionItemView.setActionSubTitleVisibility(isVisible: Boolean) {
    actionSubTitleVisibility = isVisible
}

fun SelectionItemView.setActionSharedAccountOwnerName(name: CharSequence) {
    actionSharedAccountOwnerName = name
}

fun SelectionItemView.setActionSharedAccountOwnerNameVisibility(isVisible: Boolean) {
    actionSharedAccountOwnerNameVisibility = isVisible
}

fun SelectionItemView.setPocketImageVisibility(isVisible: Boolean) {
    pocketImageVisibility = isVisible
}

fun SelectionItemView.setAccountImageVisibility(isVisible: Boolean) {
    accountImageVisibility = isVisible
}

fun SelectionItemView.setPlaceHolderImageVisibility(isVisible: Boolean) {
    placeHolderImageVisibility = isVisible
}

/** Whether the receiver is a pocket, under the name the sender data uses. */
val MoneyTransferReceiverAccountData.pocket: Boolean
    get() = isPocket

/** Shows the glyph [text] in [color] at [fontSize] (sp). */
fun FontAwesome.setIcon(text: String, color: Int, fontSize: Int) {
    setIcon(text, color)
    textSize = fontSize.toFloat()
}
