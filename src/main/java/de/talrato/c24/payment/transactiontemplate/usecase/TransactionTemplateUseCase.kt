/*
 * Exposes the transaction template repository to callers and adds no behavior of its own.
 */
package de.talrato.c24.payment.transactiontemplate.usecase

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository

class TransactionTemplateUseCase(
    val transactionTemplateRepository: TransactionTemplateRepository
)
