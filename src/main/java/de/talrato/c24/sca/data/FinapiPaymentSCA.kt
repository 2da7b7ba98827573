/*
 * Payment case of the sealed authentication base, carrying amount and currency as strings, the
 * creditor account, the sender participant and the merchant; type and source default to Payment
 * and Finapi.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

/**
 * startDate, endDate and frequency are nullable, so a payment can be built without any schedule.
 */
data class FinapiPaymentSCA(
    val amount: String,
    val currency: String,
    val type: SCAType = SCAType.Payment,
    val startDate: String?,
    val endDate: String?,
    val frequency: Frequency?,
    val creditorAccount: CreditorAccount,
    val merchant: String,
    val message: String,
    val tppName: String,
    val creationDate: String,
    val reference: String,
    val source: SCASource = SCASource.Finapi,
    val sender: Participant
) : StrongCustomerAuthenticationBase()
