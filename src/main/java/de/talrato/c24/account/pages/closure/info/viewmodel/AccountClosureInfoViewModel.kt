/*
 * Holds the state shared by the account-closure info screen's actions: the navigators, the plan
 * loader, the parsed fragment arguments and a one-shot event stream. onCreate must run first,
 * because the actions read info and stop while it is null.
 */
package de.talrato.c24.account.pages.closure.info.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.closure.info.ClosureInfoFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.AccountPlanLoader

class AccountClosureInfoViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val accountPlanChangeHandler: AccountPlanLoader,
    val accountNavigationDelegate: AccountNavigator,
) : BasePageViewModel(app) {

    /**
     * Stays null until onCreate parses the bundle.
     */
    var info: ClosureInfoFragmentArgs? = null

    override var trackingScreen = "accountClosure"

    override fun onCreate(args: Bundle) {
        info = ClosureInfoFragmentArgs.fromBundle(args)
        trackMatomoEvent(
            tracker = tracker,
            category = "accountDowngrade",
            action = "shown",
            name = "accountClosureDowngradeTile",
        )
    }

    /**
     * Receives a fresh ConsumableValue when closure errors are to be shown on this screen instead
     * of being navigated to.
     */
    val events = MutableLiveData<ConsumableValue<Unit>>()
}
