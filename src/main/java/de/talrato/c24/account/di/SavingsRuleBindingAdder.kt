package de.talrato.c24.account.di

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.definition.BeanDefinition

// Additionally binds the definition to SavingsRuleRepository.
internal val SavingsRuleBindingAdder = { definition: BeanDefinition<*> ->
    definition.secondaryTypes = definition.secondaryTypes + SavingsRuleRepository::class
}
