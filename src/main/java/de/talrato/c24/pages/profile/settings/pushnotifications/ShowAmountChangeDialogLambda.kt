/*
 * Turns an amount-edit event into a Material dialog whose text field is prefilled with the old
 * amount, handling each event once. Any dialog the fragment still holds is dismissed, and the new
 * one is stored back in fragment.alertDialog. Cancel hides the keyboard, and the positive button
 * hands the field, the view and the state to AmountInputClickListener.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.profile.settings.pushnotifications.data.AmountEditState

internal class ShowAmountChangeDialogLambda(private val fragment: PushNotificationsFragment) :
    Function1<Any?, Unit> {
    override fun invoke(amountEditState: Any?) {
        val event = amountEditState as ConsumableValue<*>
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            // The event content must be an AmountEditState; any other type makes this cast throw.
            val state = event.content as AmountEditState
            val binding = LayoutInflater.from(fragment.context)
                .inflate(R.layout.amount_change_dialog, null, false)
            val amountTextField = binding.findViewById<TextInputEditText>(R.id.changeAmountEditText)
            amountTextField.setText(state.oldAmount)
            // Dismissing the dialog the fragment still references before the new one is shown
            // keeps at most one such dialog open through that reference.
            fragment.alertDialog?.dismiss()
            val alertDialog = MaterialAlertDialogBuilder(fragment.requireContext())
            alertDialog.setTitle(fragment.getString(R.string.change_amount_dialog_title))
            // A view that already has a parent cannot be set as dialog content, so it is detached
            // first.
            if (binding.parent != null) {
                (binding.parent as ViewGroup).removeView(binding)
            }
            alertDialog.setView(binding)
            alertDialog.setNegativeButton(
                fragment.getString(state.dialogData.negativeButton)
            ) { _, _ ->
                val manager = binding.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 hides the keyboard with no extra conditions, using the dialog view's
                // window token.
                manager.hideSoftInputFromWindow(binding.windowToken, 0)
            }
            alertDialog.setPositiveButton(
                fragment.getString(state.dialogData.positiveButton),
                AmountInputClickListener(amountTextField, binding, state)
            )

            alertDialog.setCancelable(true)
            // Storing the shown dialog lets the next event dismiss it at the dismiss step above.
            fragment.alertDialog = alertDialog.show()

            // Show the keyboard for the amount field once the dialog is visible
            val context = fragment.requireContext()
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The 200 ms delay lets the dialog window come up before the field takes focus and the
            // keyboard is requested.
            amountTextField.postDelayed(
                {
                    amountTextField.requestFocus()
                    manager.showSoftInput(amountTextField, InputMethodManager.SHOW_IMPLICIT)
                },
                200L
            )
        }
    }
}
