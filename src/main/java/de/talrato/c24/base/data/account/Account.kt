package de.talrato.c24.base.data.account

import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.data.PocketSavingsTarget
import org.koin.core.component.KoinComponent

/**
 * What bank accounts and pockets have in common for the lists and screens that show either.
 * Members only one kind of account has come with a neutral default.
 */
interface Account : KoinComponent {
    val id: String?
    val accountNumber: String
    val accountType: AccountType
    val name: String
    val displayName: String?
    val nickname: String?
    val iban: String?
    val category: String?
    val availableBalance: String?
    val holdBalance: String?
    val balanceAlarm: BalanceAlarm?
    val investmentData: AccountInvestmentData?
    val overdraftEnabled: Boolean?
    val pocketIcon: PocketIconData?
    val savingsTarget: PocketSavingsTarget?
    val sharedAccountData: SharedAccountData?
    val isClosed: Boolean
    val isJoint: Boolean

    val isFrozen: Boolean
        get() = false

    /** Shared when the account carries sharing data. */
    val isShared: Boolean
        get() = sharedAccountData != null

    val bic: String?
        get() = null

    val currency: String?
        get() = null

    val ownerName: String?
        get() = null

    val totalBalance: String?
        get() = null

    val interest: AccountInterestData?
        get() = null

    val interestData: AccountInterestData?
        get() = interest

    val isActive: Boolean
        get() = !isClosed

    /** The user owns the account (its callers read it as the owner flag): unshared, or shared with the user as owner. */
    val isSavingsAccount: Boolean
        get() = sharedAccountData?.me?.isOwner ?: true

    val sortOrder: Int
        get() = 0

    val status: AccountType
        get() = accountType

    /** True when the account matches the search text [permission] (the accounts' search filters by it), as a pocket does. */
    fun hasPermission(permission: String): Boolean =
        de.talrato.c24.account.pages.savingsRules.selection.screen.matchesAccountSearch(this, permission)
}
