/*
 * Registers the app's navigation objects in a Koin module as extension functions on Module, so
 * another module declaration must call this to add them. One NavigationDelegateImpl singleton
 * serves as AppNavigator, DeepLinkNavigator and PairedLoginNavigator. The other definitions
 * receive their dependencies through Koin's get().
 */
package de.talrato.c24.di

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.NavigationDelegateImpl
import de.talrato.c24.base.navigation.NavigationFlowProvider
import de.talrato.c24.base.util.deeplink.DeepLinkNavigator
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.pages.login.paired.PairedLoginNavigator
import de.talrato.c24.pages.login.paired.SsoPrefillingNavigationHandler
import de.talrato.c24.pages.more.navigation.MoreNavigationActions
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.binds

//region Main
internal fun Module.KoinNavigationModule() {
    single<NavigationChannelHolder> {
        NavigationChannelHolder(androidContext(), get(), get())
    }

    single<NavigationFlowProvider> {
        NavigationFlowProvider(get())
    }

    // binds adds DeepLinkNavigator as a second type for this same singleton, so both lookups
    // return one shared instance.
    single<AppNavigator> {
        NavigationDelegateImpl(get(), androidContext(), get(), get())
    }.binds(arrayOf(DeepLinkNavigator::class))

    // This compiles only because AppNavigator is a PairedLoginNavigator, and it hands out the
    // existing singleton rather than building a new one.
    single<PairedLoginNavigator> {
        get<AppNavigator>()
    }

    // Callers must resolve this with the same named qualifier.
    single<SsoPrefillingNavigator>(
        named("PairedLoginSsoPreFillingNavigationHelper"),
    ) {
        SsoPrefillingNavigationHandler(get())
    }

    // factoryOf creates a new MoreNavigationActions on every resolution.
    factoryOf(::MoreNavigationActions) {
        NavigationEntryFactoryConfig(this)
    }
}
//endregion
