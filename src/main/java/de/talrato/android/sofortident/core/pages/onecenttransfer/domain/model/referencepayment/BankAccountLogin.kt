/*
 * Display data for a bank account login step, where every field is optional and defaults to null.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class BankAccountLogin(
    val bulletPoints: List<String>? = null,
    val name: String? = null,
    val isOpen: Boolean? = null,
    val status: String? = null,
    val title: String? = null,
    val description: String? = null,
)
