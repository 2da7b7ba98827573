package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

/**
 * Stores a collection of [Step] objects, each representing a different step in the process.
 */
data class Steps(
    val bankAccountLogin: Step? = null,
    val confirmTransaction: Step? = null,
    val initiatePayment: Step? = null,
)
