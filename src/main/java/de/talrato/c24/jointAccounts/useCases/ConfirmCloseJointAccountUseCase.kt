package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.jointAccounts.base.JointAccountClosureRepository
import de.talrato.c24.jointAccounts.base.data.closure.PostConfirmCloseJointAccountRequest

class ConfirmCloseJointAccountUseCase(
    private val jointAccountClosureRepository: JointAccountClosureRepository,
    private val requestAllAccountsUseCase: RefreshAccountsUseCase
) {
    /**
     * Returns the repository's result unchanged to the caller.
     */
    suspend fun confirmClose(messageId: String, messageAction: String): Boolean {
        // send confirm close joint account information
        val response = jointAccountClosureRepository.confirmClosure(
            PostConfirmCloseJointAccountRequest(messageId, messageAction)
        )
        // Accounts are refreshed only after a confirmed closure; a false response skips the
        // refresh.
        if (response) {
            requestAllAccountsUseCase.refresh(false)
        }
        return response
    }
}
