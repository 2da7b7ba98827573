package de.talrato.c24.payment.transactiontemplate.usecase

import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem
import kotlinx.coroutines.flow.Flow

/**
 * Members are internal so TemplateListFlow in this module can read both dependencies.
 */
class TemplateListUseCase(
    internal val transactionTemplateRepository: TransactionTemplateRepository,
    internal val getSharedUserImageRequestUseCase: ProfilePictureSharingUseCase
) {
    /** The template repository under the name the view models read. */
    val repository: TransactionTemplateRepository get() = transactionTemplateRepository

    /** The stored templates as list items, each with its image request built. */
    val templatesFlow: Flow<List<TransactionTemplateItem>> =
        TransactionTemplateFlow(transactionTemplateRepository.templatesFlow(), this)
}
