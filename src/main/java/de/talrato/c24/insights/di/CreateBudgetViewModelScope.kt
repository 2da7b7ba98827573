/*
 * Registers BudgetCreateViewModel in the scope a ScopeDSL describes, with
 * CreateBudgetViewModelFactory as its creation function and factory kind, so a new instance is
 * built on every request.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object CreateBudgetViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        val definition = CreateBudgetViewModelFactory()
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = BudgetCreateViewModel::class
        val scopeQualifier = scopeDSL.scopeQualifier
        // Using the enclosing scopeQualifier ties the definition to instances of that scope, so a
        // lookup from the root scope alone does not find it.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val factory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDSL.module
        MobileNumberVerificationHelpers.registerInstanceDefinitions(module, factory, module, factory)
    }
}
