/*
 * Holds one web app update request with the same fields as WebAppPaymentSca; only the default type
 * differs.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

/**
 * type defaults to SCAType.Update and source to SCASource.WebApp; the generated equals also
 * compares the class, so this never equals a WebAppPaymentSca with the same values.
 */
data class WebAppUpdateSca(
    val amount: String,
    val currency: String,
    val type: SCAType = SCAType.Update,
    val startDate: String?,
    val endDate: String?,
    val frequency: Frequency?,
    val creditorAccount: CreditorAccount,
    val merchant: String,
    val message: String,
    val creationDate: String,
    val reference: String,
    val source: SCASource = SCASource.WebApp
) : WebAppSca()
