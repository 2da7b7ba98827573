/*
 * Chooses the quick action buttons for an account detail screen from the account type and, for
 * aggregated accounts, from three sync flags. Each branch builds a fresh
 * AccountDetailQuickActionState, and any type not matched below gets an empty action list.
 */
package de.talrato.c24.base.data.accountDetail

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.InvestmentStatus

object AccountDetailQuickActions {
  /**
   * The three flags matter only for MultiBanking and Security accounts; every other type ignores
   * them.
   */
  fun forAccount(
    account: Account,
    refresh: Boolean,
    outdatedAndConsentRequired: Boolean,
    outdated: Boolean,
  ): AccountDetailQuickActionState =
    when (account.accountType) {
      // These four types share the same send, receive and settings row.
      AccountType.Pocket,
      AccountType.C24Giro,
      AccountType.C24JoinedGiro,
      AccountType.JointPocket,
      ->
        AccountDetailQuickActionState(
          actions = listOf(
            AccountDetailAction.SendMoney,
            AccountDetailAction.ReceiveMoney,
            AccountDetailAction.Settings,
          ),
        )

      AccountType.PocketInterest ->
        AccountDetailQuickActionState(
          actions = listOf(
            AccountDetailAction.PayOut,
            AccountDetailAction.PayIn,
            AccountDetailAction.Settings,
          ),
        )

      AccountType.MultiBanking,
      AccountType.Security,
      ->
        AccountDetailQuickActionState(
          actions = when {
            // The flags are checked in order, so refresh wins over the other two: refresh and
            // outdated both true yields Refresh and Settings.
            refresh ->
              listOf(
                AccountDetailAction.Refresh,
                AccountDetailAction.Settings,
              )

            outdatedAndConsentRequired ->
              listOf(
                AccountDetailAction.OutdatedAndConsentRequired,
                AccountDetailAction.Settings,
              )

            outdated ->
              listOf(
                AccountDetailAction.Outdated,
                AccountDetailAction.Settings,
              )

            else ->
              listOf(
                AccountDetailAction.UpToDate,
                AccountDetailAction.Settings,
              )
          },
        )

      AccountType.Check24Investment -> {
        // Assumes every Check24Investment account is a BankAccount; any other subclass makes this
        // cast throw ClassCastException.
        val bankAccount = account as BankAccount
        val investmentData = bankAccount.investmentData
        // A null investmentData counts as not active and falls to the Settings-only branch.
        if (investmentData?.state == InvestmentStatus.Active) {
          AccountDetailQuickActionState(
            actions = listOf(
              AccountDetailAction.PayOut,
              AccountDetailAction.PayIn,
              AccountDetailAction.Settings,
            ),
          )
        } else {
          AccountDetailQuickActionState(
            actions = listOf(
              AccountDetailAction.Settings,
            ),
          )
        }
      }

      else ->
        AccountDetailQuickActionState(
          actions = emptyList(),
        )
    }
}
