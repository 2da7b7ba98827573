/*
 * Fetches a comparison deep link from the repository and opens it with the helper. A fixed
 * fallback link is opened when fetching throws or returns null.
 */
package de.talrato.c24.base.util

import kotlinx.coroutines.CancellationException
import android.app.Application
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils.logInfo
import org.koin.core.component.KoinComponent

private const val FALLBACK_LINK = "https://app.example/ul/"

class ComparisonDeepLinkResolver(
    private val app: Application,
    private val comparisonRepository: ComparisonLinkRepository,
    private val intentUtil: FileShareHelper,
) : ComparisonDataSource, KoinComponent {

    override suspend fun resolveDeepLink(type: ComparisonType, tag: String, token: String) {
        // canHandle is passed to the repository, so the returned link can depend on what the
        // helper reports for the app.
        val canHandle = intentUtil.canHandle(app)
        val deepLink = try {
            comparisonRepository.fetchDeepLink(type.identifier, token, canHandle) as String?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logInfo(this, "$tag deepLink Exception: ${e.message}")
            FALLBACK_LINK
        }
        intentUtil.open(app, deepLink ?: FALLBACK_LINK)
    }
}
