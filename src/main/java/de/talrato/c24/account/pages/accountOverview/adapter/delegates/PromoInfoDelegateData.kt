/*
 * Holds the banner text for a promo info row.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class PromoInfoDelegateData (
    val bannerText: String
) : DiffItem {
    /**
     * Identity is the banner text alone, and other must be PromoInfoDelegateData or the cast
     * throws.
     */
    override fun isItemTheSame(other: Any): Boolean{
        return (other as PromoInfoDelegateData).bannerText == bannerText
    }
}
