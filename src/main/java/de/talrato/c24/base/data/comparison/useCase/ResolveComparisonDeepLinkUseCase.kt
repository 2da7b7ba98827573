package de.talrato.c24.base.data.comparison.useCase

import de.talrato.c24.base.data.comparison.data.deeplink.ComparisonDeepLinkType

/**
 * Identifier links are checked before contract links, so a link containing both takes the
 * identifier path.
 */
class ResolveComparisonDeepLinkUseCase(
    val requestComparisonDeepLinkViaIdentifierUseCase: RequestComparisonDeepLinkViaIdentifierUseCase,
    val requestContractComparisonDeepLinkUseCase: RequestContractComparisonDeepLinkUseCase,
) {

    /**
     * @param deepLink The deep link to resolve.
     * @param isNative True if the result should be a native deep link (direct to app screen) and false if it should be a universal link (opening website and redirect to app).
     * @param callback Callback to send the resolved deep link to.
     * @param prepare Preparation callback, do not call callback before this has finished!!
     * @param fallback Called for deep links that are neither identifier nor contract based.
     */
    suspend fun resolveDeepLink(
        deepLink: String?,
        isNative: Boolean,
        callback: (String) -> Unit,
        prepare: suspend () -> Unit,
        fallback: suspend (String?) -> Unit,
    ) {
        // A null or empty link goes to the universal fallback without calling prepare.
        if (deepLink.isNullOrEmpty()) {
            return callback(UNIVERSAL_LINK_FALLBACK)
        }
        if (deepLink.contains("adjust://") && deepLink.contains("identifier/")) {
            // Use Case: Identifier based deep link
            prepare()
            val split = splitDeepLinkPath(deepLink)
            // A missing id is sent as an empty string, not rejected.
            val id = split.getOrElse(2) { "" }
            val tabId = split.getOrNull(3)
            val result = requestComparisonDeepLinkViaIdentifierUseCase.comparisonRepository.fetchDeepLink(id, tabId, isNative)
            // A null repository result falls back to the universal link.
            return callback(result ?: UNIVERSAL_LINK_FALLBACK)
        } else if (deepLink.contains("adjust://") && deepLink.contains("contract/")) {
            // Use Case: Contract Id based deep link
            prepare()
            val split = splitDeepLinkPath(deepLink)
            val contractType = split.getOrNull(3) ?: ""
            // The savings-potential check takes precedence, so the two flags are never both true.
            val isSavingsPotentialDeepLink = contractType == ComparisonDeepLinkType.SavingsPotential.typeName
            val isAdministrationDeepLink = !isSavingsPotentialDeepLink &&
                contractType == ComparisonDeepLinkType.Administration.typeName

            val id = split.getOrElse(2) { "" }
            // Index 4 is optional and is passed as null when absent.
            val requestedPage = split.getOrNull(4)
            val result = requestContractComparisonDeepLinkUseCase.comparisonRepository.fetchContractDeepLink(
                contractId = id,
                isAdministration = isAdministrationDeepLink,
                includeDetails = isNative,
                isSavingsPotential = isSavingsPotentialDeepLink,
                productId = requestedPage,
            )
            return callback(result ?: UNIVERSAL_LINK_FALLBACK)
        } else {
            // Use Case: Fallback
            return fallback(deepLink)
        }
    }

    companion object ComparisonUseCaseUtils {
        const val UNIVERSAL_LINK_FALLBACK = "https://comparison.example/ul/"

        fun splitDeepLinkPath(path: String): List<String> {
            return path.replace("adjust://", "").split("/")
        }
    }
}
