/*
 * Sets up how EditNameAutoIdentVerificationPendingViewModel is created in a Koin scope. Invoking
 * this object with a ScopeDSL wraps EditNameAutoidentPendingFactory in a factory-kind
 * BeanDefinition under the scope's qualifier, so a new view model is built for each request.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object PendingEditNameViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        FactoryInstanceFactory(
            BeanDefinition(
                scopeDsl.scopeQualifier, EditNameAutoIdentVerificationPendingViewModel::class,
                definition = EditNameAutoidentPendingFactory,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        ).also {
            // The new FactoryInstanceFactory is handed to MobileNumberVerificationHelpers along
            // with the scope's module, and the module and the factory each appear twice.
            MobileNumberVerificationHelpers.registerInstanceDefinitions(scopeDsl.module, it, scopeDsl.module, it)
        }
    }
}
