/*
 * Registers PasswordChangeInputViewModel as a new-per-lookup factory in the scope a ScopeDSL block
 * describes, with PasswordInputViewModelFactory as its construction function.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel.PasswordChangeInputViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object PasswordInputModuleDefinition : Function1<ScopeDSL, Unit> {
    override operator fun invoke(scopeDsl: ScopeDSL) {
        val definition = PasswordInputViewModelFactory

        // The definition is bound to the scope's qualifier and has an empty secondary-type list,
        // so the view model is found only under its own class.
        val factory0 = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordChangeInputViewModel::class.java), null, definition, Kind.Factory, emptyList()))

        scopeDsl.module.indexPrimaryType(factory0)
    }
}
