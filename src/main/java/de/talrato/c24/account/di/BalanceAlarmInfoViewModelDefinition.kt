/*
 * Registers BalanceAlarmInfoViewModel in the given Koin scope as an unqualified factory bean.
 * Every request builds a fresh view model through a BalanceAlarmInfoViewModelFactory created here.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object BalanceAlarmInfoViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = BalanceAlarmInfoViewModel::class,
            qualifier = null,
            definition = BalanceAlarmInfoViewModelFactory(),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        // Empty secondary types plus primary-only indexing mean the bean is found only when
        // BalanceAlarmInfoViewModel itself is requested.
        scope.module.indexPrimaryType(instanceFactory)
    }
}
