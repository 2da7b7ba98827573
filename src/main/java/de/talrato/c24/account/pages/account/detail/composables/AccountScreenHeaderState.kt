/*
 * Holds what the account detail header draws; AccountChangeCollector builds one from each emitted
 * account and leaves icon, interest data and info bar null.
 */
package de.talrato.c24.account.pages.account.detail.composables

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.progressbar.ProgressBarData

/**
 * The optional parts default to null and animateBalanceAlarm to false, so a caller passes only
 * what it has.
 */
data class AccountScreenHeaderState(
    val balance: String,
    val type: AccountType,
    val icon: String?,
    val pocketIconData: PocketIconData? = null,
    val iban: String?,
    val interestData: InterestData?,
    val additionalInfoBar: AdditionalInfoBarData?,
    val balanceAlarm: BalanceAlarm? = null,
    val animateBalanceAlarm: Boolean = false,
    val backgroundTint: Int? = null,
    val savingsTargetData: ProgressBarData? = null,
)
