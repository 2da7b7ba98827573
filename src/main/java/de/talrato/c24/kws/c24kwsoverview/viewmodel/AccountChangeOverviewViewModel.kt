/*
 * Page view model for the account-change overview that holds the general and KWS navigators called
 * by the action and coroutine classes in this package; onCreate ignores its extras.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.kws.navigation.KwsNavigator

class AccountChangeOverviewViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val kwsNavigationDelegate: KwsNavigator
) : BasePageViewModel(app) {
    override fun onCreate(intentExtras: Bundle) = Unit
    override var trackingScreen: String = "accountChangeServiceCheck24WebviewOverview"
}
