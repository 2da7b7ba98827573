/*
 * Backs the rounding-up amount screen. onCreate reads the isUpdate flag from the screen's
 * arguments, which is false when absent. The class also exposes the navigators and string
 * resources that helpers such as BackPressCancelDialog use. One-shot dialogs travel through a
 * channel exposed as eventFlow, while listState and flagState hold screen state as StateFlows.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import de.talrato.c24.base.data.DialogData
import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.RoundingUpRuleCreationAmountFragmentArgs
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpItemFactory
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow

class RoundingUpRuleCreationAmountViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountNavigationDelegate: AccountNavigator,
    val dataManager: RoundingUpItemFactory,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app) {
    var isUpdate: Boolean = false
    override var trackingScreen: String = "roundingUpCreationAmount"
    val listState = MutableStateFlow<List<Any>>(emptyList())
    val flagState = MutableStateFlow(false)
    /**
     * This is a rendezvous channel: each send waits for a receiver.
     */
    val channel = Channel<DialogData>()
    /**
     * Collectors of receiveAsFlow share the channel, so each dialog reaches only one of them.
     */
    val eventFlow = channel.receiveAsFlow()

    override fun onCreate(bundle: Bundle) {
        // isUpdate stays false until onCreate has read it from the bundle.
        isUpdate = RoundingUpRuleCreationAmountFragmentArgs.fromBundle(bundle).isUpdate
    }
}
