/*
 * Declares ContractDraftDetailViewModel in a Koin scope DSL block. A new
 * DraftDetailViewModelFactory is paired with a factory-kind BeanDefinition under the block's scope
 * qualifier, and the module and FactoryInstanceFactory are handed to
 * MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel.ContractDraftDetailViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DraftDetailViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        val factory = DraftDetailViewModelFactory()
        // Kind.Factory together with FactoryInstanceFactory means every get builds a fresh view
        // model instead of caching one in the scope.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val clazz = ContractDraftDetailViewModel::class
        val beanDefinition = BeanDefinition(scopeDsl.scopeQualifier, clazz, null, factory, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
    }
}
