/*
 * Carries a web-app SCA whose type defaults to Return: amount, currency, participant, mandate and
 * creditor ids, with booking and creation dates kept as strings.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

data class WebAppDebitReturnSca(
    val amount: String,
    val currency: String,
    val type: SCAType = SCAType.Return,
    val reference: String,
    val source: SCASource = SCASource.WebApp,
    val participant: Participant,
    val message: String,
    val bookingDate: String,
    val mandateReference: String,
    val creditorId: String,
    val creationDate: String,
) : WebAppSca()
