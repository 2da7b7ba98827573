package de.talrato.c24.base.usecases.overdraft

import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import kotlinx.coroutines.flow.first

class RequestOverdraftForAccountUseCase(
    private val overdraftRepository: AccountRepository,
) {
    /**
     * The stored overdraft settings of the account (the current value of the repository's
     * observed settings for [accountNumber]); empty when none are stored.
     */
    suspend fun getOverdraftsForAccount(accountNumber: String): List<OverdraftEntity> =
        overdraftRepository.observeAccount(accountNumber).first()
}
