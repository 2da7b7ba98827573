/*
 * Handles a one-shot error event: if the ConsumableValue has not been consumed yet, it is marked
 * consumed and a generic error snackbar is shown, so delivering the same event again shows
 * nothing.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar

internal class ErrorMessageLambda(
    private val fragment: BasePocketCustomizationFragment<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val event = p1 as ConsumableValue<*>
        if (!event.consumed) {
            event.consumed = true
            event.value as Unit
            val message: String = fragment.getString(R.string.general_error)
            fragment.showSnackbar(message)
        }
    }
}
