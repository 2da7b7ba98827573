/*
 * Holds one web app payment request as plain values, as a subclass of WebAppSca.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

/**
 * type and source default to SCAType.Payment and SCASource.WebApp, so callers pass only the rest;
 * startDate, endDate and frequency may be null, while amount and dates stay strings.
 */
data class WebAppPaymentSca(
    val amount: String,
    val currency: String,
    val type: SCAType = SCAType.Payment,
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
