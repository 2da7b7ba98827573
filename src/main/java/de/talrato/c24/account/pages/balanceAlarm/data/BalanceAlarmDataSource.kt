package de.talrato.c24.account.pages.balanceAlarm.data

/**
 * Sets and removes the balance alarm of a bank account or pocket. The amount is passed as a
 * String; isPocket marks a pocket rather than a bank account. Both return true on success.
 */
interface BalanceAlarmDataSource {
    suspend fun deleteBalanceAlarm(targetId: String, isPocket: Boolean): Boolean

    suspend fun updateBalanceAlarm(threshold: String, targetId: String, isPocket: Boolean): Boolean
}
