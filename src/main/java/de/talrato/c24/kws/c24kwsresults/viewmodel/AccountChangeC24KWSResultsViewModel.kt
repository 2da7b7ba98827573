/*
 * Turns the redirect URL handed to the results screen into one result value, reports a matching
 * tracking screen, and exposes the result through a state flow. resultState stays null until
 * onCreate has run. The navigation delegates are not private, so helper actions such as the
 * back-to-overview action can use them.
 */
package de.talrato.c24.kws.c24kwsresults.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.kws.c24kwsresults.AccountChangeC24KWSResultFragmentArgs
import de.talrato.c24.kws.data.AccountChangeC24KWSResult
import de.talrato.c24.kws.domain.AccountChangeServiceInteractor
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.flow.MutableStateFlow

class AccountChangeC24KWSResultsViewModel(
    app: Application,
    internal val kwsNavigationDelegate: KwsNavigator,
    val navigationDelegate: AppNavigator,
    private val accountChangeServiceC24KWSUseCase: AccountChangeServiceInteractor,
) : BasePageViewModel(app) {
    val resultState: MutableStateFlow<AccountChangeC24KWSResult?> = MutableStateFlow(null)
    var resultMessage: String? = null
    override fun onCreate(bundle: Bundle) {
        val args = AccountChangeC24KWSResultFragmentArgs.fromBundle(bundle)
        // The first enum constant in declaration order whose urlFragment appears anywhere in the
        // URL wins. A null URL, or no match, gives Error and so the tracking screen
        // "accountChangeServiceCheck24WebviewError".
        val result =
            args.redirectUrl?.let { url ->
                AccountChangeC24KWSResult.values().firstOrNull { url.contains(it.urlFragment) }
            } ?: AccountChangeC24KWSResult.Error

        val screenName = when (result) {
            AccountChangeC24KWSResult.New -> "accountChangeServiceCheck24WebviewNew"
            AccountChangeC24KWSResult.NotPossible -> "accountChangeServiceCheck24WebviewNotPossible"
            AccountChangeC24KWSResult.InProgress -> "accountChangeServiceCheck24WebviewInProgress"
            AccountChangeC24KWSResult.Done -> "accountChangeServiceCheck24WebviewDone"
            AccountChangeC24KWSResult.Timeout -> "accountChangeServiceCheck24WebviewTimeout"
            AccountChangeC24KWSResult.Error -> "accountChangeServiceCheck24WebviewError"
            AccountChangeC24KWSResult.Duplicated -> "accountChangeServiceCheck24WebviewDuplicate"
        }
        setTrackingScreen(screenName)

        // Sets the result only while the flow is still null, so a repeated onCreate keeps the
        // first result.
        resultState.compareAndSet(null, result)
        // resultMessage holds the process id from the arguments.
        resultMessage = args.processId
    }
}
