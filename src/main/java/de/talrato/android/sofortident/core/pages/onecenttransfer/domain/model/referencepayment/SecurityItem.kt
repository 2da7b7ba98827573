/*
 * Holds a required title plus an optional image URL and an optional image resource id, both null
 * by default.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class SecurityItem(
    val imageUrl: String? = null,
    val imageRes: Int? = null,
    val title: String,
)
