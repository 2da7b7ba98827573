/*
 * Decides where a press of the closure button leads, using the arguments the view model parsed in
 * onCreate. The click is tracked first. Then the stored errors and the IBAN flag choose one
 * outcome in a fixed priority: negative balance, authorization holds, locked closure, IBAN entry,
 * any other error, and otherwise verification.
 */
package de.talrato.c24.account.pages.closure.info.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint

class CloseAccountAction(
    private val viewModel: AccountClosureInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**

     * Called from launch blocks with the continuation slot still filled in; it is not used.

     */

    constructor(viewModel: AccountClosureInfoViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)


    /**
     * Tracking runs before the null check, so a click is recorded even when onCreate has not yet
     * filled in info.
     */
    suspend operator fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            "accountClosure",
            "click",
            "buttonClosure",
        )
        val info = viewModel.info ?: return
        val remainingAccountBalance = info.remainingAccountBalance
        AccountScreenUtils.logInfo(
            viewModel,
            "ClosureInfoViewModel: closeAccount remainingAccountBalance.isNullOrEmpty =" +
                remainingAccountBalance.isNullOrEmpty(),
        )
        // Only a null balance falls back to "0" before it is passed to the balance screens below.
        val balance = remainingAccountBalance ?: "0"
        // The branch order sets the priority. With errors [HAS_AUTH_HOLDS, NEGATIVE_BALANCE] the
        // first branch matches, so the auth-hold case is never reached.
        when {
            // Errors are held as strings, so each case compares against the enum constant's
            // toString().
            info.errors?.isNotEmpty() == true && info.errors.contains(
                AccountClosureErrorType.NEGATIVE_BALANCE.toString(),
            ) -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: " +
                        "closeAccount with negative balance",
                )
                viewModel.accountNavigationDelegate.navigateToAccountClosureNegativeBalance(
                    balance,
                    AccountClosureErrorType.NEGATIVE_BALANCE,
                )
            }

            info.errors?.isNotEmpty() == true && info.errors.contains(
                AccountClosureErrorType.HAS_AUTH_HOLDS.toString(),
            ) -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: " +
                        "closeAccount with auth holds",
                )
                // Auth holds reuse the negative-balance screen and are told apart only by the
                // error type passed along.
                viewModel.accountNavigationDelegate.navigateToAccountClosureNegativeBalance(
                    balance,
                    AccountClosureErrorType.HAS_AUTH_HOLDS,
                )
            }

            info.errors?.isNotEmpty() == true &&
                info.errors.contains(AccountClosureErrorType.ACCOUNT_CLOSURE_LOCKED.toString()) -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: " +
                        "closeAccount with account locked",
                )
                // A locked closure opens the contact dialog with the AccountClosure entry point
                // instead of a closure page.
                val data = ContactDialogData(
                    ContactDialogEntryPoint.AccountClosure,
                    null,
                    true,
                )
                viewModel.navigationDelegate.navigateToContactDialog(data)
            }

            // This is checked after the three known errors but before the generic one, so
            // ibanRequired together with an unlisted error still leads to IBAN entry.
            info.ibanRequired -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: closeAccount with positive balance",
                )
                viewModel.accountNavigationDelegate.navigateToAccountClosurePositiveBalance(info.accountClosureUuid)
            }

            info.errors?.isNotEmpty() == true -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: closeAccount with errors ${info.errors.joinToString(separator = ",")}",
                )
                // A new ConsumableValue is posted on each press, so observers can react once per
                // press even though the payload is Unit.
                viewModel.events.value = ConsumableValue(Unit)
            }

            else -> {
                AccountScreenUtils.logInfo(
                    viewModel,
                    "ClosureInfoViewModel: closeAccount with verification",
                )
                // Reached only when errors is null or empty and no IBAN is needed.
                viewModel.accountNavigationDelegate.navigateToAccountClosureVerification(info.accountClosureUuid, null)
            }
        }
    }


    /**
     * Lets the action serve directly as a suspend block that takes a CoroutineScope; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        invoke()

    }
}
