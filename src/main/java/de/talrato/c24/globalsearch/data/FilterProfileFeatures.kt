/*
 * Applies the same matching as the more-tab filter to the profile list. An entry is kept when its
 * title or any keyword contains the query, ignoring case.
 */
package de.talrato.c24.globalsearch.data

internal class FilterProfileFeatures(
    private val repository: GlobalSearchRepositoryImpl,
    private val query: String
) {
    suspend operator fun invoke(): List<GlobalSearchProfileFeature> {
        // A null result from the DAO gives an empty list, not an error.
        val body = repository.globalSearchFeaturesDao.clearFeatures()?.profile ?: return emptyList()
        return body.filter {
            it.title.contains(query, ignoreCase = true) || it.keywords.any { keyword ->
                keyword.contains(query, ignoreCase = true)
            }
        }
    }
}
