/*
 * Holds one account row for the global search results as an immutable value. Its toString names it
 * Account, while equals, hashCode and copy are still generated from all constructor properties.
 */
package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.ConsentAction
import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * totalBalance is held as preformatted text, so no arithmetic happens here; iban, iconKey,
 * pocketIcon and consentAction may be null and then print as null in toString.
 */
data class AccountItem(
    val accountNumber: String,
    val iban: String?,
    val name: String,
    val accountType: AccountType,
    val totalBalance: String,
    val iconKey: String?,
    val pocketIcon: PocketIconData?,
    val isInternal: Boolean,
    val isMain: Boolean,
    val isShared: Boolean,
    val hasBalanceAlarm: Boolean,
    val hasActionIcon: Boolean,
    val consentAction: ConsentAction?,
    val isOwned: Boolean,
) : GlobalSearchItem() {

    /**
     * Same fields and order as the generated form, but prefixed Account instead of AccountItem.
     */
    override fun toString(): String =
        "Account(accountNumber=$accountNumber, iban=$iban, name=$name, accountType=$accountType, " +
            "totalBalance=$totalBalance, iconKey=$iconKey, pocketIcon=$pocketIcon, isInternal=$isInternal, " +
            "isMain=$isMain, isShared=$isShared, hasBalanceAlarm=$hasBalanceAlarm, hasActionIcon=$hasActionIcon, " +
            "consentAction=$consentAction, isOwned=$isOwned)"
}
