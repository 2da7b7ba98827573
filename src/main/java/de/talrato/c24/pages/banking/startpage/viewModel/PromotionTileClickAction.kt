package de.talrato.c24.pages.banking.startpage.viewModel

import android.net.Uri
import android.webkit.URLUtil
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * StartPage - PromotionTile - User click action
 *
 * Class is called when the user clicks on a promotion tile.
 *
 * The action:
 * - Tracks the click event
 * - Emits a loading state
 * - Opens https links of the website or the help pages in a web view, hands all other links to the deep link handler
 * - stops loading and resets the emitted state
 *
 * @param url link of the promotion tile, may be null
 */
internal class PromotionTileClickAction(private val viewModel: StartPageViewModel, private val url: String?) {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("homeTab", "click", "buttonPromotionTile")

        try {
            // The pair (true, true) starts the loading state; the finally block always emits
            // (false, false), even on exception or a null url.
            viewModel.sharedActionEvents.emit(true to true)

            // A null url only tracks and toggles loading; nothing is opened.
            url?.let {
                // Only https links starting with the website url or the help host open in the web
                // view; plain http links and other hosts go to the deep link handler.
                if (URLUtil.isHttpsUrl(it) &&
                    (it.startsWith(viewModel.websiteUrl) ||
                        it.startsWith("https://help.bank.example"))
                ) {
                    viewModel.navigationDelegate.navigateToWebView(
                        url = it,
                        title = "",
                        hasBackButton = false
                    )
                } else {
                    viewModel.deepLinkHandler.handleDeepLink(viewModel.app, Uri.parse(it), true)
                }
            }
        } finally {
            viewModel.sharedActionEvents.emit(false to false)
        }
    }
}
