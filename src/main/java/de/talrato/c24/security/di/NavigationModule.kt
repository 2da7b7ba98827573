/*
 * Registers SecurityNavigator as a root-scope singleton built by
 * SecurityNavigationDelegateFactory.Instance, so every resolution shares one navigator. The
 * definition is declared through MobileNumberVerificationHelpers.declareSingle, and when the
 * module was created with createdAtStart, the factory it returns is queued so Koin creates the
 * navigator eagerly at start. The suppressions let this code read Koin's non-public
 * _createdAtStart and call prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.navigation.SecurityNavigator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object NavigationModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        val qualifier = null
        val factory = SecurityNavigationDelegateFactory.Instance
        val instance = BeanDefinition(rootQualifier, SecurityNavigator::class, qualifier, factory, Kind.Singleton, emptyList())
        val instanceFactory = MobileNumberVerificationHelpers.declareSingle(instance, module)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(instanceFactory)
        }
        KoinDefinition(module, instanceFactory)
    }
}
