package de.talrato.c24.insights.pages.interstitial.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.insights.pages.interstitial.InterstitialFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shown before an action of the investment account that the partner bank runs. The button opens
 * the partner's deep link; close goes back.
 */
class InterstitialViewModel(
    app: Application,
    private val fileShareHelper: FileShareHelper,
    private val appNavigator: AppNavigator,
) : BasePageViewModel(app), InterstitialListener {

    private var deepLink: String? = null

    private val mutableUiState = MutableStateFlow(InterstitialUiState(title = "", description = ""))
    val uiState: StateFlow<InterstitialUiState> = mutableUiState

    override fun onCreate(arguments: Bundle) {
        val args = InterstitialFragmentArgs.fromBundle(arguments)
        deepLink = args.deepLink
        mutableUiState.value = InterstitialUiState(
            title = app.getString(R.string.interstitial_title, args.bankName.orEmpty()),
            description = app.getString(R.string.interstitial_description),
        )
    }

    /** Opens the partner's link, when there is one, and leaves the screen. */
    override fun onCtaClicked() {
        deepLink?.let { fileShareHelper.openUrl(app, it) }
        appNavigator.popBackStack()
    }

    override fun onCloseClicked() {
        appNavigator.popBackStack()
    }
}
