/*
 * Registers CardActivationInformationViewModel as a Koin factory inside a scope DSL block. A bean
 * definition ties the class to a new CardActivationInformationViewModelFactory under the scope's
 * qualifier. That definition is wrapped in a FactoryInstanceFactory and handed, together with the
 * module, to MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.payment.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.cardactivation.information.viewmodel.CardActivationInformationViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object CardActivationInformationModule : (ScopeDSL) -> Unit {
    override fun invoke(p1: ScopeDSL) {
        p1.apply {
            // Kind.Factory means each lookup builds a new view model, and with an empty
            // secondary-type list it is found only by its own class.
            val beanDefinition = BeanDefinition(
                scopeQualifier,
                CardActivationInformationViewModel::class,
                null,
                CardActivationInformationViewModelFactory(),
                Kind.Factory,
                emptyList()
            )
            val instanceFactory = FactoryInstanceFactory(beanDefinition)
            MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
        }
    }
}
