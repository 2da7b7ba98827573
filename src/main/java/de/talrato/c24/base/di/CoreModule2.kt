/*
 * Assembles the core Koin module. It first includes seven other modules and then registers
 * singletons for plural strings, screen metrics, version and product info, the cache store, remote
 * app storage, and the phone number utilities. It also registers a per-lookup transaction
 * navigation handler. The definitions are supplied as objects or factory instances from this
 * package, so this class only wires types to builders and constructs nothing itself.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.analysisremoteappstorage.service.RemoteAppStorageService
import de.talrato.c24.base.data.cache.CacheStore
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.navigation.TransactionNavigationHandler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.dsl.binds
import kotlin.reflect.KClass
import org.koin.core.module.Module

class CoreModule2 : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.includes(KoinModuleOne.module, KoinModuleTwo.module, KoinModuleThree.module, KoinModuleFour.module, KoinModuleSix.module, KoinModuleSeven.module, KoinModuleEight.module)
        module.single<PluralStringResources>(definition = ContextHelperDefinition)
        module.single<ScreenMetrics>(definition = ContextUtilDefinition)
        module.single<VersionInfo2>(definition = NoArgUtilDefinition)
        module.single<ProductInfo>(definition = PlainUtilDefinition)
        module.single<CacheStore>(definition = CacheRepositoryDefinition)
        // The navigation handler is also bound to the detail navigator type.
        (module.factory<TransactionNavigationHandler>(definition = NavigationFactory())).binds(arrayOf<KClass<*>>(TransactionDetailNavigator::class))
        module.single<RemoteAppStorageService>(definition = RemoteAppStorageServiceDefinition)
        // The validator needs ProductInfo and the PhoneNumberUtil registered on the next line. The
        // order does not matter, because Koin resolves dependencies on first use, not at
        // registration.
        module.single<PhoneNumberValidator>(definition = PhoneNumberHelperFactory.instance)
        module.single<PhoneNumberUtil>(definition = PhoneNumberUtilFactory.instance)
    }

    companion object {
        @JvmField
        val instance: CoreModule2 = CoreModule2()
    }
}
