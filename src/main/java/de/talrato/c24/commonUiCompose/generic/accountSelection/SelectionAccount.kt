/*
 * Pairs an account with an optional subtitle and a discreet-mode flag.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection

import de.talrato.c24.base.data.account.Account

data class SelectionAccount(
    val account: Account,
    val subTitle: String? = null,
    val discreetModeEnabled: Boolean = false,
)
