package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that requests to refresh the external banking accounts through
 * [requestExternalBankingAccountUseCase].
 */
internal class RequestExternalBankingAccountAction(
  private val model: BankConnectionDetailViewModel,
) {

  suspend operator fun invoke() {
    with(model) {
      // Suspends until the refresh call returns. The caller gets no result.
      requestExternalBankingAccountUseCase.refresh()
    }
  }
}
