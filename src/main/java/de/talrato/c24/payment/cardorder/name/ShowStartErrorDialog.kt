/*
 * Shows the card order start error dialog for a ConsumableValue event. The value is marked
 * consumed before the dialog is built, so delivering the same event object again shows nothing.
 */
package de.talrato.c24.payment.cardorder.name

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel

internal class ShowStartErrorDialog(
  private val fragment: CardOrderNameFragment,
  private val viewModel: CardOrderNameOnCardViewModel
) : (ConsumableValue<*>) -> Unit {
  override fun invoke(it: ConsumableValue<*>) {
    // The dialog is shown only once per event
    if (!it.consumed) {
      it.consumed = true
      val builder = MaterialAlertDialogBuilder(fragment.requireContext())
        .setTitle(R.string.card_order_start_error_title)
        .setMessage(R.string.card_order_verification_reorder_general_error)
      // The dialog is kept in the fragment's dialog field. OK goes to CardOrderDialogClickListener
      // with the view model, and setCancelable(false) stops back presses and outside taps from
      // dismissing it.
      fragment.dialog = builder
        .setPositiveButton(R.string.dialog_ok, CardOrderDialogClickListener(viewModel))
        .setCancelable(false)
        .show()
    }
  }
}
