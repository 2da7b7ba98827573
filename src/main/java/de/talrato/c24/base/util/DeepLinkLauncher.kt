/*
 * Chooses a URL and passes it to the file share helper. The choice depends on whether that helper
 * reports availability for the application: if so, the URL is built from the synced account plan;
 * if not, a link fetched from the comparison repository replaces a fixed fallback. Each branch
 * first records its own tracker event.
 */
package de.talrato.c24.base.util

import kotlinx.coroutines.CancellationException
import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.tracking.MatomoTracker
import org.koin.core.component.KoinComponent

/**
 *  Opens the installed comparison app through a deep link, or a download link
 *  when the app is not installed
 */
class DeepLinkLauncher(
    private val application: Application,
    private val intentUtil: FileShareHelper,
    private val bankAccountRepository: BankAccountRepository,
    private val comparisonRepository: ComparisonLinkRepository,
    private val tracker: MatomoTracker,

) : KoinComponent {

    suspend fun openDeepLink() {
        // This fixed fallback is used only when the unavailable branch gets no link from the
        // repository or the fetch throws.
        var url = "https://app.adjust.com/ADJUST_TRACKER_TOKEN?deep_link=example-app%3A%2F%2Fm.shop.example%3Fwpset%3Dgk_default%26requiresLogin%3Dfalse"
        if (intentUtil.isAvailable(application)) {
            tracker.trackMatomoEvent(LOGO_BUTTON, CLICK, OPEN_APP)
            // A null sync result or a null plan gives "gk_default", and a plan "p" ends up as
            // wpset=p_misc in the URL below.
            val plan = bankAccountRepository.syncAccounts()?.plan?.value ?: "gk_default"
            url = "example-app://m.shop.example?wpset=${plan}_misc&requiresLogin=false"
        } else {
            tracker.trackMatomoEvent(LOGO_BUTTON, CLICK, DOWNLOAD_APP)
            try {
                // A null result leaves the fallback in place, and a non-null one is cast to String
                // and replaces it.
                comparisonRepository.fetchDeepLink(
                    ComparisonType.Check24Home.value,
                    "settings",
                    false,
                )?.let { url = it as String }
            } catch (e: CancellationException) {
                // This is rethrown so that coroutine cancellation is not swallowed by the generic
                // catch below.
                throw e
            } catch (e: Exception) {
                logInfo("Check24EntryPointViewModel deepLink Exception: ${e.message}")
            }

        }
        // This receives whichever URL survived the branches above, and the result of canHandle is
        // not used.
        intentUtil.canHandle(application, url)
    }

    companion object {
        private const val LOGO_BUTTON = "check24Logo"
        private const val CLICK = "click"
        private const val OPEN_APP = "openApp"
        private const val DOWNLOAD_APP = "downloadApp"
    }
}
