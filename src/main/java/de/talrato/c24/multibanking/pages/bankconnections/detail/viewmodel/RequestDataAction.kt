package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that requests the bank connection data through
 * [BankConnectionDetailViewModel.requestData].
 */
internal class RequestDataAction(
  private val model: BankConnectionDetailViewModel
) {
  suspend operator fun invoke() {
    with(model) {
      // Delegates unchanged to requestData, adding no state or error handling.
      requestData()
    }
  }
}
