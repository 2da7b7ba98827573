/*
 * Flags and a contact badge counter from which the send-money rows are built.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data

data class SendMoneyBottomSheetState(
    val shouldShowContactBook: Boolean,
    val hasOtherAccounts: Boolean,
    val unseenContactMessageCounter: Int = 0
)
