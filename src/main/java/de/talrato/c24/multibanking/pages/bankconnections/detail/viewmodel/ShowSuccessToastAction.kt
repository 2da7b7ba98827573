package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that shows the success toast.
 */
internal class ShowSuccessToastAction(
  private val model: BankConnectionDetailViewModel,
) : () -> Unit {
  /**
   * Not suspending, so it works as a plain () -> Unit callback.
   */
  override fun invoke() {
    model.showSuccessToast = true
  }
}
