/*
 * Holds one-click content and a bank account, each nullable and defaulting to null.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity

data class OneClickContentState(
    val oneClickContent: OneClickContentEntity? = null,
    val oneClickAccount: BankAccount? = null,
)
