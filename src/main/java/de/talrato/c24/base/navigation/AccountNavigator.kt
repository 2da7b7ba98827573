package de.talrato.c24.base.navigation

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Opens the detail screen of an account. [openAccount] and [openAccountDetail] pop the
 * destinations in popUpToId first; inclusive is passed on to the detail route. The navigateTo*
 * forms below pop nothing and pass their flag on as inclusive.
 */
interface AccountNavigator {

    fun openAccount(account: Account?, popUpToId: List<Int>, inclusive: Boolean)

    fun openAccountDetail(
        accountNumber: String,
        accountType: AccountType,
        popUpToId: List<Int>,
        inclusive: Boolean
    )

    /**
     * Opens the pocket's detail screen.
     */
    fun navigateToAccount(pocket: PocketEntity, isIntradayTransfer: Boolean) =
        openAccount(pocket, emptyList(), isIntradayTransfer)

    /**
     * Opens the detail screen of a bank account chosen on the start page.
     */
    fun navigateToAccount(payLoadData: BankAccount, isOverviewScreen: Boolean) =
        openAccount(payLoadData, emptyList(), isOverviewScreen)

    /**
     * Opens the detail screen of the account a transaction belongs to.
     */
    fun navigateToAccount(account: Account, offerTransactionSourceSwitch: Boolean) =
        openAccount(account, emptyList(), offerTransactionSourceSwitch)

    /**
     * Opens the detail screen for [accountNumber] by its [accountType], popping nothing.
     */
    fun navigationToAccountDetail(accountNumber: String, accountType: AccountType) =
        openAccountDetail(accountNumber, accountType, emptyList(), false)
}
