package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that requests the recurring transactions using the
 * [requestRecurringTransactionsUseCase].
 */
internal class RequestRecurringTransactionsAction(
  private val model: BankConnectionDetailViewModel,
) {

  suspend operator fun invoke(): Boolean {
    return with(model) {
      // Only ever enables recurring transactions. The use case's result is returned unchanged.
      requestRecurringTransactionsUseCase.setRecurringTransactionsEnabled(true)
    }
  }
}
