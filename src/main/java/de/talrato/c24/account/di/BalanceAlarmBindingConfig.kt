package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmDataSource
import org.koin.core.definition.BeanDefinition

// Additionally registers the definition under BalanceAlarmDataSource
val BalanceAlarmBindingConfig: BeanDefinition<*>.() -> Unit = {
    secondaryTypes = secondaryTypes + BalanceAlarmDataSource::class
}
