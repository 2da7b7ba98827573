/*
 * Fetches a value from the account repository, locks it in the overdraft repository, requests its
 * overdrafts and hands them to the overdraft navigation with the More tab as the entry point.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the accounts and hands them to the overdraft navigation
 */
class LoadAccountsAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        try {
            val token = viewModel.bankAccountRepository.getAllAccounts()

            viewModel.overdraftRepository.lockAccount(token)
            val accounts = RequestOverdraftForAccountUseCase(viewModel.overdraftRepository).getOverdraftsForAccount(token)

            viewModel.overdraftNavigationHelper.navigate(
                entryPoint = OverdraftEntryPoint.MoreTab,
                settings = accounts,
                needGiroAccountAgain = false,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure ends the
            // action silently, without navigating.
            throw e
        } catch (e: Throwable) {
            // failures are ignored
        }
    }
}
