package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

/**
 * An action that hides the success toast.
 */
internal class HideSuccessToastAction(
  private val model: BankConnectionDetailViewModel,
) : () -> Unit {
  override fun invoke() {
    // Clears the same flag ShowSuccessToastAction sets, without suspending.
    model.showSuccessToast = false
  }
}
