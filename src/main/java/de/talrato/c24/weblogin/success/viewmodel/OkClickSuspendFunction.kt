/*
 * Runs the OK flow: tracks the click, then calls popBackStackToPreviousEntryOrElse with
 * NavigateBackToMoreCallback as the fallback. Unlike disconnect, it changes neither busy nor
 * enabled and makes no repository call.
 */
package de.talrato.c24.weblogin.success.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator

class OkClickSuspendFunction(private val viewModel: WebLoginSuccessViewModel, private val navigationDelegate: AppNavigator) {

    suspend fun invoke() {
        viewModel.tracker.trackMatomoEvent("webLoginSuccess", "click", "buttonOk")
        navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackToMoreCallback(navigationDelegate))
    }
}
