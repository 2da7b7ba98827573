package de.talrato.c24.base.data.comparison

/**
 * Deep links into the comparison portal; both return null when there is no link to open.
 */
interface ComparisonLinkRepository {
    /**
     * Three positional booleans: callers must keep their order exactly as declared here.
     */
    suspend fun fetchContractDeepLink(
        contractId: String,
        isAdministration: Boolean,
        includeDetails: Boolean,
        isSavingsPotential: Boolean,
        productId: String?,
    ): String?

    suspend fun fetchDeepLink(comparisonId: String, deeplinkTarget: String?, includeDetails: Boolean): String?
}
