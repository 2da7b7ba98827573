package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.AppInformationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * Adds an AppInformationViewModel definition to the scope being configured, keyed by that scope's
 * qualifier.
 */
internal class AppInformationViewModelModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        // Factory definition bound to this scope's qualifier
        val beanDefinition = BeanDefinition(
            scopeDSL.scopeQualifier,
            AppInformationViewModel::class,
            null,
            AppInformationViewModelDefinition,
            Kind.Factory,
            emptyList()
        )
        // Kind.Factory means Koin builds a new view model through
        // AppInformationViewModelDefinition on each request, with no secondary types.
        val factory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDSL.module
        // The factory is indexed under its primary type in the scope's module.
        module.indexPrimaryType(factory)
    }

    companion object {
        @JvmField
        val instance = AppInformationViewModelModule()
    }
}
