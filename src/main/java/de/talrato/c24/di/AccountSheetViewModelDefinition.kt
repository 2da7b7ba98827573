/*
 * Sets up how AccountBottomSheetViewModel is created inside a Koin scope. Invoking this object
 * with a ScopeDSL wraps AccountSheetViewModelFactory in a factory-kind BeanDefinition under the
 * scope's qualifier, so Koin builds a new view model on every request instead of caching one.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel.AccountBottomSheetViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object AccountSheetViewModelDefinition :
    Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        FactoryInstanceFactory(
            BeanDefinition(
                scopeDsl.scopeQualifier, AccountBottomSheetViewModel::class,
                definition = AccountSheetViewModelFactory,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        ).also {
            // The module and the new FactoryInstanceFactory are each passed twice, filling both
            // argument pairs of the helper.
            MobileNumberVerificationHelpers.registerInstanceDefinitions(scopeDsl.module, it, scopeDsl.module, it)
        }
    }
}
