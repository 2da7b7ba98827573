package de.talrato.c24.payment.moneytransfer.confirmation.viewmodel

import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService

/**
 * Resolves the Gini payment request [id] with the data of the sent transfer. The SDK's resolve
 * input takes recipient, IBAN, amount, purpose and BIC, in that order (fetchExtractionResult's
 * reference slot is the fifth, the BIC).
 */
internal suspend fun PhotoCreditTransferService.submitTransfer(
    id: String,
    name: String,
    iban: String,
    bic: String,
    amount: String,
    reference: String,
) {
    fetchExtractionResult(
        documentId = id,
        recipientName = name,
        iban = iban,
        reference = bic,
        amount = amount,
        purpose = reference,
    )
}
