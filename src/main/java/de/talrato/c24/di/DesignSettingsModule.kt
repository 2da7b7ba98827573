/*
 * Registers the design settings view model as a factory in a Koin scope.
 * DesignSettingsViewModelDefinition builds the instance from four dependencies found by type.
 * DesignSettingsModule wraps that definition in a bean definition tied to the scope's qualifier
 * and hands it to registerInstanceDefinitions together with the scope's module.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.registerInstanceDefinitions
import de.talrato.c24.pages.profile.designSettings.viewmodel.DesignSettingsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

internal object DesignSettingsViewModelDefinition :
    (Scope, ParametersHolder) -> DesignSettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DesignSettingsViewModel {
        // Each scope.get is resolved by the type of the matching constructor parameter, in the
        // order the constructor declares those parameters.
        return DesignSettingsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

internal object DesignSettingsModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // Registers the view model as a factory definition of this scope
        val beanDefinition = BeanDefinition(
            scopeDsl.scopeQualifier,
            DesignSettingsViewModel::class,
            null,
            DesignSettingsViewModelDefinition,
            Kind.Factory,
            emptyList()
        )
        // A factory instance factory runs the definition again for every request instead of
        // keeping one instance.
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
    }
}
