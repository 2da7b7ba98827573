package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that clears the contracts caches through [clearContractsCacheUseCase].
 */
internal class ClearContractsCacheAction(
  private val model: BankConnectionDetailViewModel,
) {
  suspend operator fun invoke() {
    with(model) {
      // Calls the use case's repository directly rather than a method of the use case.
      clearContractsCacheUseCase.contractsRepository.clearCache()
    }
  }
}
