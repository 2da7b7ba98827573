/*
 * Top-level friend referral module that includes the service, data, use case and view model
 * modules. It then adds navigation, deep link and contact utility bindings.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.friendreferral.navigation.FriendReferralNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

val FriendReferralModule = module {
    // Loading this one module registers the definitions of all four included modules.
    includes(
        FriendReferralServiceModule,
        FriendReferralDataModule,
        FriendReferralUseCaseModule,
        FriendReferralViewModelModule,
    )
    single<FriendReferralNavigator>(definition = FriendReferralNavigationDefinition)
    // The extra bind lets this handler be injected wherever a DeepLinkResolver is requested.
    single(definition = FriendReferralDeeplinkDefinition) bind DeepLinkResolver::class
    // util
    single(definition = ContactHelperDefinition)
    // Factories: each resolution builds a new instance, unlike the single definitions above.
    factory(definition = ContactListDefinition)
    factory(definition = ContactListHelperDefinition)
}
