package de.talrato.c24.base.util

import de.talrato.c24.base.data.comparison.data.ComparisonType

interface ComparisonDataSource {
    suspend fun resolveDeepLink(type: ComparisonType, tag: String, token: String)

    /** resolveDeepLink under the names its callers give: from is the log tag. */
    suspend fun handleComparisonIntent(comparisonType: ComparisonType, from: String, trackingSource: String) =
        resolveDeepLink(comparisonType, from, trackingSource)
}
