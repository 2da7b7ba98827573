package de.talrato.c24.sca.data

import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType

/**
 * Defaults to a WebApp return. Its expiry is timed from creationDate plus 5 minutes, capped at 5
 * minutes from now.
 */
data class WebAppDebitReturnSca(
    override val amount: String,
    override val currency: String,
    override val type: SCAType = SCAType.Return,
    override val reference: String,
    override val source: SCASource = SCASource.WebApp,
    override val participant: Participant,
    override val message: String,
    override val bookingDate: String,
    override val mandateReference: String,
    override val creditorId: String,
    override val creationDate: String,
) : WebAppSca()
