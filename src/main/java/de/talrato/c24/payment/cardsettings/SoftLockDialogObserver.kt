/*
 * Shows a soft-lock confirmation dialog once per trigger and stores it in the fragment's dialog
 * property. The positive button reuses the title text and hands confirmation to a
 * CardSettingsConfirmListener built from the view model and fragment. The negative button uses the
 * shared DismissDialogListener instance. Cancelling, for example by back press or outside touch,
 * goes to a separate CardSettingsCancelListener.
 */
package de.talrato.c24.payment.cardsettings

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel

class SoftLockDialogObserver(private val fragment: CardSettingsFragment,
                             private val viewModel: CardSettingsViewModel
): (ConsumableValue<Unit>) -> Unit {
    override fun invoke(dialog: ConsumableValue<Unit>) {
        if (!dialog.consumed) {
            dialog.consumed = true
            fragment.dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.card_settings_soft_lock_dialog_title)
                    .setMessage(R.string.card_settings_soft_lock_dialog_message)
                    .setPositiveButton(R.string.card_settings_soft_lock_dialog_title,
                            CardSettingsConfirmListener(viewModel, fragment))
                    .setNegativeButton(R.string.dialog_cancel,
                            DismissDialogListener.instance)
                    .setOnCancelListener(CardSettingsCancelListener(viewModel, fragment))
                    .show()
        }
    }
}
