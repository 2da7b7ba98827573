/*
 * Shows the message of a ConsumableValue as a snackbar once. It marks the value consumed first, so
 * a redelivered value does not show the snackbar again.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.NavigationUtils2

class NavigateMessageLambda(
    private val fragment: PocketMoneyTransferOverviewFragment
) : (ConsumableValue<String>) -> Unit {

    override fun invoke(it: ConsumableValue<String>) {
        if (!it.consumed) {
            it.consumed = true
            NavigationUtils2.showSnackbar(fragment, it.value)
        }
    }
}
