/*
 * Groups three optional text fields, each null when left unset.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class Recipient(
    val bodyText: String? = null,
    val title: String? = null,
    val transactionText: String? = null
)
