/*
 * Downloads the body of a URL as UTF-8 text on a coroutine dispatcher, which defaults to IO and
 * can be replaced through the constructor.
 */
package de.talrato.android.sofortident.core.shared.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

open class UrlContentFetcherRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun getUrlContent(url: String): String? {
        // Any failure while fetching yields null
        return try {
            withContext(dispatcher) {
                URL(url).openStream().use { input ->
                    input.readBytes().toString(Charsets.UTF_8)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed as a
            // null result.
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
