/*
 * Turns each account change navigation request into a navigation data object and hands it to the
 * shared NavigationChannelHolder through logNavigation. Requests that carry arguments wrap a
 * generated directions object in NavigateByNavDirectionsWithData, while the list and overview
 * requests wrap only a navigation action id in NavigateByIdData. The class keeps no state of its
 * own beyond the holder, so calls can come in any order and each call sends exactly one navigation
 * event.
 */
package de.talrato.c24.kws.navigation

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigateByIdData
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.kws.ActionNavigateToAccountChangeWebView
import de.talrato.c24.kws.ActionNavigateToAccountChangeC24WVDetails
import de.talrato.c24.kws.OpenAccountChangeCheck24KWSSheet
import de.talrato.c24.kws.accountchangeentry.ActionNavigateToAccountChangeService
import de.talrato.c24.kws.accountchangeservice.OpenAccountChangeServiceBottomSheetAction
import de.talrato.c24.kws.c24kwsresults.ActionPopBackToWebView
import de.talrato.c24.kws.c24kwswebview.ActionNavigateToAccountChangeC24KWSResult
import de.talrato.c24.kws.data.AccountChangeProvider

class KWSNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder,
) : KwsNavigator {

    /**
     * isNavigateBack is passed to the sheet directions unchanged, and the delegate reads nothing
     * back from it.
     */
    override fun navigateToAccountChangeC24KWSBottomSheet(isNavigateBack: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(OpenAccountChangeCheck24KWSSheet(isNavigateBack))
        )
    }

    override fun navigateToAccountChangeC24KWSDetails(processId: String, hasMultipleProcesses: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToAccountChangeC24WVDetails(processId, hasMultipleProcesses))
        )
    }

    /**
     * This uses a plain action id because the process list destination takes no arguments here, so
     * NavigateByIdData is enough.
     */
    override fun navigateToAccountChangeC24KWSList() {
        navigationChannelHolder.logNavigation(
            NavigateByIdData(R.id.action_navigateToAccountChangeC24KWSProcessList)
        )
    }

    override fun navigateToAccountChangeC24KWSOverview() {
        navigationChannelHolder.logNavigation(
            NavigateByIdData(R.id.action_navigateToAccountChangeC24KWSOverview)
        )
    }

    /**
     * A null processId is forwarded as null, so the result screen has to cope with a missing
     * process.
     */
    override fun navigateToAccountChangeC24KWSResult(redirectUrl: String, processId: String?) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToAccountChangeC24KWSResult(redirectUrl, processId))
        )
    }

    /**
     * The fourth directions argument is always false from this entry point, whatever the caller
     * passes in the three other flags.
     */
    override fun navigateToAccountChangeService(accountChangeProvider: AccountChangeProvider, hasBackButton: Boolean, isFromDeepLink: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToAccountChangeService(
                    accountChangeProvider,
                    hasBackButton,
                    isFromDeepLink,
                    false,
                )
            )
        )
    }

    /**
     * The sheet action is always built with null, so callers of this method cannot choose its
     * argument.
     */
    override fun navigateToAccountChangeServiceBottomSheet() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(OpenAccountChangeServiceBottomSheetAction(null))
        )
    }

    override fun navigateToC24KWSWebView(processId: String?) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToAccountChangeWebView(processId))
        )
    }
    /**
     * This mirrors navigateToC24KWSWebView but uses the pop-back action, so it returns to the web
     * view instead of adding a new one on top.
     */
    override fun popUpBackToWebview(processId: String?) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionPopBackToWebView(processId))
        )
    }
}
