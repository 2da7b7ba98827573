/*
 * Requests account data with the current Kontomanager and multibanking flags, and loads recurring
 * transactions only when the returned info has contractIdentification set; otherwise, or without a
 * repository, it does nothing.
 */
package de.talrato.c24.pages.more.base.info

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.requestAccountData

class KontoManagerCheckCoroutine(
  private val viewModel: BaseInfoViewModel
) {


  suspend operator fun invoke() {
    val repository = viewModel.repository ?: return
    val kontoManagerConnected = repository.hasKontomanager()
    val multibanking = repository.hasMultiBanking()
    val info = repository.requestAccountData(kontoManagerConnected, true, multibanking)
    if (info != null && info.contractIdentification) {
      viewModel.useCase?.loadRecurringTransactions(null)
    }
  }
}
