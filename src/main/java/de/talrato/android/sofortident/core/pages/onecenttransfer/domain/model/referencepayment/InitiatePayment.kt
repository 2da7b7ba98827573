/*
 * Groups three optional text fields, each null when omitted.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class InitiatePayment(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null
)
