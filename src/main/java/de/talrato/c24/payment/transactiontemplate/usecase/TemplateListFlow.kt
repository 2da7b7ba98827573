package de.talrato.c24.payment.transactiontemplate.usecase

import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the [TransactionTemplateEntity]s into [TransactionTemplateItem]s.
 *
 * @param source The [FlowCollector] to pass the [TransactionTemplateItem]s to.
 * @param useCase The [TemplateListUseCase] to use for building the image requests.
 */
internal class TemplateListFlow(
    private val source: FlowCollector<List<TransactionTemplateItem>>,
    private val useCase: TemplateListUseCase
) : FlowCollector<List<TransactionTemplateEntity>> {
    /**
     * Each upstream list is mapped in full and re-emitted once, so an empty list yields an empty
     * item list.
     */
    override suspend fun emit(value: List<TransactionTemplateEntity>) {
        // Order is kept one-to-one; an entity with no imageName gets a null imageRequest instead
        // of a built request.
        val templates = value.map { entity ->
            TransactionTemplateItem(
                uuid = entity.uuid,
                recipient = entity.recipient,
                iban = entity.iban,
                bankName = entity.bankName,
                amount = entity.amount,
                purpose = entity.purpose,
                imageRequest = entity.imageName
                    ?.let(useCase.getSharedUserImageRequestUseCase::buildImageRequest)
            )
        }
        // Emission happens on the collector's own coroutine, so it suspends until the downstream
        // has taken the list.
        source.emit(templates)
    }
}
