package de.talrato.c24.account.di

import de.talrato.c24.base.data.savingsrule.SavingsRuleService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * [SavingsRuleService] single definition
 */
val SavingsRuleServiceFactory: Scope.(ParametersHolder) -> SavingsRuleService = {
    val retrofit: Retrofit = get()
    retrofit.create(SavingsRuleService::class.java)
}
