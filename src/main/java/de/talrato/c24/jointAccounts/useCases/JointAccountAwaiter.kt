package de.talrato.c24.jointAccounts.useCases

import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFinder
import kotlinx.coroutines.delay

class JointAccountAwaiter(
    private val notificationRepository: NotificationManager3,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val getJointBankAccountUseCase: JointAccountFinder
) {
    suspend fun awaitJointAccount(): String? {
        // Three rounds of 5000 ms, so at least 15 seconds pass before the refresh; settings reload
        // after each delay.
        repeat(WAIT_STEPS_COUNT) {
            delay(WAIT_MILLIS)
            notificationRepository.loadSettings()
        }
        requestInternalBankingAccountsUseCase.refresh(false)
        // Null when no joint account is found after the refresh.
        return getJointBankAccountUseCase.findJointAccount()?.accountNumber
    }

    private companion object {
        private const val WAIT_MILLIS = 5000L
        private const val WAIT_STEPS_COUNT = 3
    }
}
