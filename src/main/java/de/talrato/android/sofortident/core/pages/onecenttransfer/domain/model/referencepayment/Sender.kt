/*
 * Holds three optional texts, all null by default, so any of them can be left out.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class Sender(
    val bodyText: String? = null,
    val title: String? = null,
    val transactionText: String? = null,
)
