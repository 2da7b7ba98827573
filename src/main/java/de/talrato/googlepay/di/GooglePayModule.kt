package de.talrato.googlepay.di

import com.google.android.gms.tapandpay.TapAndPayClient

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.googlepay.GooglePayInstance
import de.talrato.googlepay.GooglePayManager
import de.talrato.googlepay.network.GooglePayDependencies
import de.talrato.googlepay.network.api.GooglePayService

import kotlin.jvm.internal.Lambda

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers five Google Pay singletons in the root scope, each with no qualifier and no secondary
 * types.
 */
internal object GooglePayModule : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // With secondaryTypes empty, this definition only matches requests for GooglePayService
        // itself, not for any supertype.
        val definition: BeanDefinition<GooglePayService> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GooglePayService::class,
            qualifier = null,
            definition = GooglePayServiceFactory,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val factory = MobileNumberVerificationHelpers.createInstanceFactory(definition, module)
        // singletons are created eagerly only when the module asks for it
        val createdAtStart = module.a
        if (createdAtStart) {
            module.d(factory)
        }
        KoinDefinition(module, factory)

        // Order inside the module does not matter, because dependencies are looked up when an
        // instance is created, not when it is declared.
        val definition2: BeanDefinition<TapAndPayClient> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = TapAndPayClient::class,
            qualifier = null,
            definition = TapAndPayClientFactory,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val factory2 = MobileNumberVerificationHelpers.createInstanceFactory(definition2, module)
        // Every definition uses the same createdAtStart flag, so either all five are created
        // eagerly or none are.
        if (createdAtStart) {
            module.d(factory2)
        }
        KoinDefinition(module, factory2)

        // As a singleton, there is one GooglePayDependencies per root scope, and therefore one
        // shared GooglePayService.
        val definition3: BeanDefinition<GooglePayDependencies> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GooglePayDependencies::class,
            qualifier = null,
            definition = NetworkClientFactory,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val factory3 = MobileNumberVerificationHelpers.createInstanceFactory(definition3, module)
        if (createdAtStart) {
            module.d(factory3)
        }
        KoinDefinition(module, factory3)

        // GooglePayManager reuses the singleton wallet client and dependencies above, so it shares
        // them with any other consumer.
        val definition4: BeanDefinition<GooglePayManager> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GooglePayManager::class,
            qualifier = null,
            definition = GooglePayManagerFactory,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val factory4 = MobileNumberVerificationHelpers.createInstanceFactory(definition4, module)
        if (createdAtStart) {
            module.d(factory4)
        }
        KoinDefinition(module, factory4)

        // GooglePayInstance is an object, so the singleton kind creates nothing new. The
        // definition only makes it injectable.
        val definition5: BeanDefinition<GooglePayInstance> = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GooglePayInstance::class,
            qualifier = null,
            definition = GooglePayConfigFactory,
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val factory5 = MobileNumberVerificationHelpers.createInstanceFactory(definition5, module)
        if (createdAtStart) {
            module.d(factory5)
        }
        KoinDefinition(module, factory5)
    }
}
