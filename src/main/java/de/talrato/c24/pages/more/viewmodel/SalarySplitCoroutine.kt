package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.requestAccountData
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the account data and, if contract identification is set, loads the recurring transactions.
 */
private suspend fun MoreTabViewModel.salarySplitCoroutine() {
  val hasKontomanager = kontoManagerRepository.hasKontomanager()
  val hasMultibanking = kontoManagerRepository.hasMultiBanking()

  val data = kontoManagerRepository.requestAccountData(
    isRefresh = hasKontomanager,
    emitAccountUpdate = true,
    fetchSecondaryData = hasMultibanking
  )

  // Comparing with true means a null result or a null flag skips loading recurring transactions.
  if (data?.contractIdentification == true) {
    recurringTransactionsNavigationUseCase.loadRecurringTransactions(null)
  }
}

/**
 * Requests the account data, as the job the error dialog's retry action starts.
 */
class SalarySplitCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.salarySplitCoroutine()
}
