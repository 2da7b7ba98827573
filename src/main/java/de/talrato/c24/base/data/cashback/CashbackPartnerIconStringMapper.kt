/*
 * Function object that turns a CashbackPartnerIcon into text through its toString().
 */
package de.talrato.c24.base.data.cashback

object CashbackPartnerIconStringMapper : (CashbackPartnerIcon) -> String {
    override fun invoke(icon: CashbackPartnerIcon): String {
        return icon.toString()
    }
}
