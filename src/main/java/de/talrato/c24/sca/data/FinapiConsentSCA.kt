/*
 * Consent case of the sealed authentication base; type and source default to Consent and Finapi,
 * leaving callers four string fields to supply.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

data class FinapiConsentSCA(
    val type: SCAType = SCAType.Consent,
    val reference: String,
    val endDate: String,
    val tppName: String,
    val source: SCASource = SCASource.Finapi,
    val creationDate: String
) : StrongCustomerAuthenticationBase()
