/*
 * Turns an account, or an account number with its AccountType, into a call on AppNavigator that
 * opens the matching detail screen. Both public entry points lead into
 * navigateToAccountTypeDetail, which picks the AppNavigator method by AccountType. The joint and
 * multibanking paths first ask AppConfigRepository, which is fetched from Koin's GlobalContext on
 * each call, so Koin must be started before those paths run. Types without a branch there start no
 * navigation and log nothing.
 */
package de.talrato.c24.util.navigation

import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketEntity
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Sends an account to the detail screen for its AccountType. Types with no branch below start no
 * navigation.
 */
class AccountDetailNavigatorImpl(
    private val navigationDelegate: AppNavigator
) : AccountNavigator, KoinComponent {

    /**
     * Only BankAccount and PocketEntity carry a type and number to route on. Any other subtype,
     * and a null account, is logged as an error and opens nothing.
     */
    override fun openAccount(
        account: Account?,
        popUpToId: List<Int>,
        inclusive: Boolean
    ) {
        when (account) {
            is BankAccount -> {
                navigateToAccountTypeDetail(
                    account.accountType,
                    account.accountNumber,
                    popUpToId,
                    inclusive
                )
            }

            is PocketEntity -> {
                navigateToAccountTypeDetail(
                    accountType = account.accountType,
                    accountNumber = account.accountNumber,
                    popUpToId = popUpToId,
                    inclusive = inclusive
                )
            }

            else -> logError("AccountDetailNavigationHelperImpl: invalid account subtype")
        }
    }

    /**
     * Routes the same way as openAccount, for callers that already hold the number and type, with
     * no subtype check.
     */
    override fun openAccountDetail(
        accountNumber: String,
        accountType: AccountType,
        popUpToId: List<Int>,
        inclusive: Boolean
    ) {
        navigateToAccountTypeDetail(
            accountType = accountType,
            accountNumber = accountNumber,
            popUpToId = popUpToId,
            inclusive = inclusive
        )
    }

    /**
     * The inclusive flag reaches every target, under the name each AppNavigator method takes
     * (withPopUpTo or popToAccount). popUpToId is forwarded only to the internal account detail.
     * For example, Pocket with inclusive true calls navigateToInternalAccountDetail(accountNumber,
     * popUpToId, withPopUpTo = true), while Security with the same arguments drops popUpToId.
     */
    private fun navigateToAccountTypeDetail(
        accountType: AccountType,
        accountNumber: String,
        popUpToId: List<Int>,
        inclusive: Boolean
    ) {
        when (accountType) {
            AccountType.C24Giro, AccountType.Pocket, AccountType.PocketInterest -> {
                navigationDelegate.navigateToInternalAccountDetail(
                    accountNumber = accountNumber,
                    popUpToId = popUpToId,
                    withPopUpTo = inclusive
                )
            }

            AccountType.Security -> {
                navigationDelegate.navigateToSecurityAccountDetail(
                    accountNumber = accountNumber,
                    popToAccount = inclusive
                )
            }

            AccountType.Check24Investment -> {
                navigationDelegate.navigateToFinhubAccountDetail(
                    accountNumber = accountNumber,
                    withPopUpTo = inclusive
                )
            }

            // Joint accounts open the same internal detail screen as C24Giro, but only when
            // isFeatureEnabledForNavigation for JointAccountsGeneral returns false; otherwise this
            // method opens nothing.
            AccountType.C24JoinedGiro, AccountType.JointPocket -> {
                if (
                    !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.JointAccountsGeneral,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    navigationDelegate.navigateToInternalAccountDetail(
                        accountNumber = accountNumber,
                        popUpToId = popUpToId,
                        withPopUpTo = inclusive
                    )
                }
            }

            // Other and MultiBanking share the external detail path, which is gated in
            // navigateToMultiBankingDetail.
            AccountType.Other, AccountType.MultiBanking -> {
                navigateToMultiBankingDetail(accountNumber, inclusive)
            }

            else -> {}
        }
    }

    /**
     * Opens the external account detail only when isFeatureEnabledForNavigation for MultiBanking
     * returns false. The navigator is passed to that check together with the feature and four
     * flags.
     */
    private fun navigateToMultiBankingDetail(
        accountNumber: String,
        inclusive: Boolean
    ) {
        if (
            !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.MultiBanking,
                true,
                false,
                false,
                false
            )
        ) {
            navigationDelegate.navigateToExternalAccountDetail(
                accountNumber = accountNumber,
                withPopUpTo = inclusive
            )
        }
    }
}
