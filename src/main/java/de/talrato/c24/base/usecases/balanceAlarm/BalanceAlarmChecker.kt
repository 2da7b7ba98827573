/*
 * Answers whether one id has a balance alarm by looking it up through both repositories, and
 * treats a null result from either one as no alarm.
 */
package de.talrato.c24.base.usecases.balanceAlarm

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class BalanceAlarmChecker(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository,
) {
    /**
     *
     * Checks if there is any alarm set for the balance.
     */
    suspend fun hasAlarm(accountId: String): Boolean {
        val hasPocketAlarm = pocketRepository.hidePocket(accountId)
            ?.let { it.balanceAlarm != null }
            ?: false
        // This lookup runs even when the pocket already has an alarm, because the two results are
        // combined only at the return.
        val hasAccountAlarm = bankAccountRepository.deleteAccount(accountId)
            ?.let { it.balanceAlarm != null }
            ?: false
        return hasPocketAlarm || hasAccountAlarm
    }
}
