package de.talrato.c24.pages.profile.settings.pushnotifications.usecase

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * True if any bank account or pocket carries valid shared account data with at least one other entry.
 */
suspend fun sharedAccountsCheck(
    bankAccounts: List<BankAccount>,
    pockets: List<PocketEntity>,
): Boolean {
    // An account counts only with shared data, a valid own entry and at least one other entry.
    val hasAccountBasedShareAccounts = bankAccounts.any { account ->
        val sharedAccountData = account.sharedAccountData
        sharedAccountData != null && sharedAccountData.me.isValid && sharedAccountData.others.isNotEmpty()
    }

    val hasPocketBasedShareAccounts = pockets.any { pocket ->
        val sharedAccountData = pocket.sharedAccountData
        sharedAccountData != null && sharedAccountData.me.isValid && sharedAccountData.others.isNotEmpty()
    }

    // Empty lists on both sides yield false.
    return (hasAccountBasedShareAccounts || hasPocketBasedShareAccounts)
}
