/*
 * Carries one BalanceAlarmDataSource as its only public property.
 */
package de.talrato.c24.account.pages.balanceAlarm.data

class BalanceAlarmRepositoryHolder(
    val balanceAlarmRepository: BalanceAlarmDataSource,
)
