/*
 * Declares AmountRaisedViewModel inside the scope a ScopeDSL is building: a bean definition tied
 * to that scope's qualifier, with no name qualifier and no secondary types, creates instances
 * through ContractDetailViewModelDefinition, and a FactoryInstanceFactory wrapping it is
 * registered in the scope's module.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object ContractDetailViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        val definition = ContractDetailViewModelDefinition()
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = AmountRaisedViewModel::class
        val scopeQualifier = scopeDSL.scopeQualifier
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        // A FactoryInstanceFactory keeps no instance, so each request builds a new
        // AmountRaisedViewModel.
        val factory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDSL.module
        MobileNumberVerificationHelpers.registerInstanceDefinitions(module, factory, module, factory)
    }
}
