/*
 * Registers IndividualDailyLimitViewModel as a Koin factory under the scope's qualifier. The bean
 * definition is wrapped in a FactoryInstanceFactory and passed with the module to
 * MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.payment.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel.IndividualDailyLimitViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DailyLimitViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL) {
        p1.apply {
            // DailyLimitViewModelFactory is referenced without parentheses, so the same definition
            // object is shared across registrations, whereas the card activation module creates a
            // new factory on each call.
            val beanDefinition = BeanDefinition(
                scopeQualifier,
                IndividualDailyLimitViewModel::class,
                null,
                DailyLimitViewModelFactory,
                Kind.Factory,
                emptyList()
            )
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
        }
    }
}
