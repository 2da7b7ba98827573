/*
 * Holds the bank name, IBAN and logo path of an account, and any of them may be null.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment

data class ClientAccount(
    val bankName: String? = null,
    val iban: String? = null,
    val logoPath: String? = null,
)
