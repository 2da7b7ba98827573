/*
 * Bundles one page's texts, success image URL, optional sub-models and item lists; only the
 * non-null fields without defaults must be supplied.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class ReferencePaymentPageModel(
    val clientAccount: ClientAccount? = null,
    val title: String,
    val subtitle: String,
    val successImageUrl: String,
    val successMessage: String,
    val explanationTile: ExplanationTile? = null,
    val steps: Steps? = null,
    val securityItems: List<SecurityItem>,
    val sealItems: List<SealItem> = emptyList(),
    val dataSecurityTitle: String,
    val infoCardText: String? = null,
    val cancelButtonLabel: String? = null
)
