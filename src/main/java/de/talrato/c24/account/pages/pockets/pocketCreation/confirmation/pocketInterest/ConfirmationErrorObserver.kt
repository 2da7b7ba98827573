/*
 * Callable observer that turns an error event not yet handled into a snackbar on the confirmation
 * fragment, showing the general error text.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar

/**
 * Zeigt bei einem noch nicht behandelten Fehlerereignis eine allgemeine Fehlermeldung an.
 */
class ConfirmationErrorObserver(private val fragment: PocketInterestConfirmationFragment) : (ConsumableValue<Unit>) -> Unit {

    override fun invoke(error: ConsumableValue<Unit>) {
        if (!error.isConsumed) {
            // The event is marked consumed before the snackbar is shown, so a second delivery of
            // the same value shows nothing.
            error.isConsumed = true
            showSnackbar(
                fragment,
                fragment.getString(R.string.general_error),
            )
        }
    }
}
