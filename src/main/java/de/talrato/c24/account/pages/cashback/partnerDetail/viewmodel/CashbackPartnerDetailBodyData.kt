/*
 * Text for the partner detail body, with every field empty by default.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

data class CashbackPartnerDetailBodyData(
    val headerText: String = "",
    val headerSubtitleText: String = "",
    val htmlText: String = ""
)
