/*
 * Describes one destination account in a salary split, with display details, a percentage share
 * (default 0, limit default 100) and an optional fixed amount.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.data

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData

data class SalarySplitAccountData(
    val accountId: String,
    val accountName: String,
    val pocketIconData: PocketIconData? = null,
    val isPocket: Boolean = true,
    val icon: String? = null,
    val accountType: AccountType? = null,
    val percentageValue: Int = 0,
    val maxLimit: Int = 100,
    val fixedAmount: Double? = null
)
