/*
 * Holds an optional image URL and an optional Int image field, both null by default.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class SealItem(
    val imageUrl: String? = null,
    val imageRes: Int? = null,
)
