/*
 * Holds the amount text being edited and, on submit, sends it once as a parsed number through a
 * conflated channel, which keeps only the latest unread value and which amountFlow exposes, then
 * pops the back stack.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SurplusEditAmountViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "surplusEditAmount"

    var amount: String? = null
    val amountChannel: Channel<Double?> = Channel(Channel.CONFLATED)
    val amountFlow = amountChannel.receiveAsFlow()

    override fun onCreate(savedInstanceState: Bundle) {}

    fun submit() {
        // An amount that was never set is sent as 0.0, while text that fails to parse is sent as
        // null.
        if (amount == null) amount = "0.0"
        amountChannel.trySend(amount?.toDoubleOrNull())
        navigationDelegate.popBackStackTo()
    }
}
