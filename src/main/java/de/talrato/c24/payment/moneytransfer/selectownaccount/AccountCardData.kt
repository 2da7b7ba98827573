package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.Context
import android.graphics.drawable.Drawable
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

/** What a card shows, with texts ready to set. */
class AccountCardItem(
    val titleText: String?,
    val subTitleText: String?,
    val bodyText: String?,
    val iconDrawable: Drawable?,
    val tagText: String?,
)

/**
 * What an account card shows: the account's name as title, its IBAN in groups of four as
 * subtitle, the co-owner's name as body. No account gives an empty card.
 */
class AccountCardData(
    val title: String?,
    val subTitle: String?,
    val body: String?,
    val tag: String?,
) {
    /** The card's texts for [context]; the account data carries no drawable, so no icon. */
    fun getString(context: Context): AccountCardItem =
        AccountCardItem(
            titleText = title,
            subTitleText = subTitle,
            bodyText = body,
            iconDrawable = null,
            tagText = tag,
        )
}

/** The card data of this account. */
fun TransferAccount?.toAccountCardData(): AccountCardData =
    AccountCardData(
        title = this?.accountName,
        subTitle = this?.iban?.spaceIbanInGroups(),
        body = this?.displayName,
        tag = null,
    )
