/*
 * Display data for a transaction confirmation step, with the same fields as BankAccountLogin minus
 * its description.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class ConfirmTransaction(
    val bulletPoints: List<String>? = null,
    val name: String? = null,
    val isOpen: Boolean? = null,
    val status: String? = null,
    val title: String? = null,
)
