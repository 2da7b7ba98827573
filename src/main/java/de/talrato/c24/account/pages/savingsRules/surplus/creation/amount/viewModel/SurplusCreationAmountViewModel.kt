/*
 * Handles the amount step of surplus rule creation. onCreate reads whether an existing rule is
 * being edited. onAmountContinue parses the typed text and publishes it on a conflated channel. It
 * then either pops back or moves on to the date step. Dialog events use a separate channel that is
 * exposed as eventFlow.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.FragmentArgsFactory
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SurplusCreationAmountViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "surplusCreationAmount"

    /**
     * Conflated, so trySend never fails on a full buffer; an amount nobody has read yet is
     * replaced by the newest one.
     */
    val amountChannel = Channel<Double?>(Channel.CONFLATED)
    val amountFlow = amountChannel.receiveAsFlow()

    val eventChannel = Channel<DialogData>()
    val eventFlow = eventChannel.receiveAsFlow()

    var isUpdate: Boolean = false
    var amountText: String? = null

    fun onAmountContinue() {
        // An amount never typed counts as "0.0", so 0.0 is sent; text that does not parse, such as
        // "1,5", is sent as null.
        if (amountText == null) {
            amountText = "0.0"
        }

        val amount = amountText?.toDoubleOrNull()
        amountChannel.trySend(amount)

        if (isUpdate) {
            navigationDelegate.popBackStackTo()
        } else {
            accountNavigationDelegate.navigateToSurplusRuleCreationDate()
        }
    }

    override fun onCreate(savedState: Bundle) {
        // Must run before onAmountContinue, because isUpdate stays false until then and the flow
        // would advance to the date step instead of popping back.
        isUpdate = FragmentArgsFactory.create(savedState).isUpdate
    }
}
