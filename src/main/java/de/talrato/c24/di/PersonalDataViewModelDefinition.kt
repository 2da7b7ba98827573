/*
 * Sets up how PersonalDataViewModel is created in a Koin scope. Invoking this object with a
 * ScopeDSL wraps PersonalDataViewModelFactory in a factory-kind BeanDefinition under the scope's
 * qualifier. Because it has no secondary types, lookups match only PersonalDataViewModel itself.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object PersonalDataViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        FactoryInstanceFactory(
            BeanDefinition(
                scopeDsl.scopeQualifier, PersonalDataViewModel::class,
                definition = PersonalDataViewModelFactory,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        ).also {
            // The FactoryInstanceFactory is passed on to MobileNumberVerificationHelpers along
            // with the scope's module, and both appear twice in the call.
            MobileNumberVerificationHelpers.registerInstanceDefinitions(scopeDsl.module, it, scopeDsl.module, it)
        }
    }
}
