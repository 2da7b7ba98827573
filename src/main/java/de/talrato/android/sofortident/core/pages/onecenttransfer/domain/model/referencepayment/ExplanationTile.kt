/*
 * Pairs an optional recipient and sender, both of which default to null.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class ExplanationTile(
    val recipient: Recipient? = null,
    val sender: Sender? = null
)
