/*
 * Shows the SSO loading error message once per posted value, and the consumed flag keeps it from
 * reappearing when the same value is delivered again.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowSsoErrorAction(
    private val activity: MainActivity
) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumable: ConsumableValue<Unit>) {
        if (!consumable.consumed) {
            consumable.consumed = true
            MainActivity.showErrorMessage(activity, activity.getString(R.string.sso_loading_error))
        }
    }
}
