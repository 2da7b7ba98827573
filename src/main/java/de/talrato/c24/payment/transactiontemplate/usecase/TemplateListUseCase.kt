package de.talrato.c24.payment.transactiontemplate.usecase

import de.talrato.c24.base.usecases.profile.ProfilePictureSharingUseCase
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository

/**
 * Members are internal so TemplateListFlow in this module can read both dependencies.
 */
class TemplateListUseCase(
    internal val transactionTemplateRepository: TransactionTemplateRepository,
    internal val getSharedUserImageRequestUseCase: ProfilePictureSharingUseCase
) {

}
