/*
 * Suspendable action bound to one OverdraftEntity whose invoke returns the resolver's
 * overdraft-settings deep link for that entity.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.deeplink.base.DeepLinkData

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

class OverdraftQuaternaryLinkAction(
    private val service: OverdraftDeepLinkResolver,
    private val entity: OverdraftEntity
) : suspend () -> DeepLinkData? {
    override suspend fun invoke() = service.buildOverdraftSettingsDeepLink(entity)
}
