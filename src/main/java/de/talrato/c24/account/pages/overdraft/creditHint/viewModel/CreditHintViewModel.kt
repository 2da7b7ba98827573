/*
 * Page view model for the credit hint screen that holds its injected helpers and a loading flag,
 * and does no work when created. DeepLinkResolver reads these helpers and switches the loading
 * flag on and off around its deeplink request.
 */
package de.talrato.c24.account.pages.overdraft.creditHint.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.comparison.useCase.RequestComparisonDeepLinkViaIdentifierUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CreditHintViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val intentUtil: FileShareHelper,
    val requestComparisonDeepLinkViaIdentifierUseCase: RequestComparisonDeepLinkViaIdentifierUseCase,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "overdraftCreditHint"

    /**
     * Starts false; DeepLinkResolver.resolve sets it true and resets it in a finally block, so it
     * clears even when the request throws.
     */
    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState

    override fun onCreate(savedInstanceState: Bundle) {
        // no-op
    }
}
