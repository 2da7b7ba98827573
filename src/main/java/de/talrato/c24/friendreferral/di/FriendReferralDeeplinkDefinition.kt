/*
 * Builds the FriendReferralDeepLinkHandler from the resolved app config holder.
 * FriendReferralModule registers it as a singleton that is also bound to DeepLinkResolver.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.deeplink.FriendReferralDeepLinkHandler
import org.koin.core.definition.Definition

val FriendReferralDeeplinkDefinition: Definition<FriendReferralDeepLinkHandler> = {
    FriendReferralDeepLinkHandler(
        appConfigHolder = get(),
    )
}
