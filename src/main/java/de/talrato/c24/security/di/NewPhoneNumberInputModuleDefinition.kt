/*
 * Registers UnpairedPhoneNumberChangeNewNumberInputViewModel as a factory in the scope a ScopeDSL
 * block describes, handing construction to NewPhoneNumberInputViewModelFactory.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel.UnpairedPhoneNumberChangeNewNumberInputViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object NewPhoneNumberInputModuleDefinition : Function1<ScopeDSL, Unit> {
    override operator fun invoke(scopeDsl: ScopeDSL) {
        // The shared factory object serves directly as the definition function, so its invoke runs
        // on every lookup and returns a new view model each time.
        val definition = NewPhoneNumberInputViewModelFactory

        val factory0 = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UnpairedPhoneNumberChangeNewNumberInputViewModel::class.java), null, definition, Kind.Factory, emptyList()))

        scopeDsl.module.indexPrimaryType(factory0)
    }
}
