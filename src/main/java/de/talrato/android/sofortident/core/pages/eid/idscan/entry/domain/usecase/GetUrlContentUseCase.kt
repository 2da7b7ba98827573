/*
 * Fetches the content at a given address through the shared fetcher repository.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase

import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository
import javax.inject.Inject

class GetUrlContentUseCase @Inject constructor(
    private val urlContentFetcherRepository: UrlContentFetcherRepository
) {
    /**
     * Any null from the repository is passed straight back, so callers must handle it.
     */
    suspend fun launch(url: String): String? {
        return urlContentFetcherRepository.getUrlContent(url)
    }
}
