/*
 * Sets up how ImagePreviewViewModel is created in a Koin scope. Invoking this object with a
 * ScopeDSL wraps ImagePreviewViewModelFactory in a factory-kind BeanDefinition under the scope's
 * qualifier, with no secondary types.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.imagepreview.viewmodel.ImagePreviewViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object ImagePreviewViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        FactoryInstanceFactory(
            BeanDefinition(
                scopeDsl.scopeQualifier, ImagePreviewViewModel::class,
                definition = ImagePreviewViewModelFactory,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        ).also {
            // The resulting FactoryInstanceFactory goes to MobileNumberVerificationHelpers
            // together with the scope's module, and both are passed twice.
            MobileNumberVerificationHelpers.registerInstanceDefinitions(scopeDsl.module, it, scopeDsl.module, it)
        }
    }
}
